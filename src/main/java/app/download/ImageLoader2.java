/*
 * Holds one optional progress listener that subclasses report through; setting it again replaces
 * the one before, and null turns reporting off.
 */
package app.download;

/**
 * Loads images for a view and tells its listener how far a load has got.
 */
public abstract class ImageLoader2 {

    protected ImageLoadListener loadListener;

    public void setLoadListener(ImageLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public interface ImageLoadListener {
        /** 0 to 100; 100 when the load has ended. */
        void setProgress(int progress);
    }
}
