/*
 * Loads a url into an ImageView with Glide using fixed request options, and reports to the
 * listener inherited from ImageLoader2. No progress between start and end is ever sent: the
 * listener hears 100 once, on success or on failure.
 */
package app.download;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads with Glide; the listener hears 100 when the load ends, loaded or not.
 */
public class DefaultImageLoader extends ImageLoader2 {

    private final RequestOptions options;

    /** Null options: Glide's defaults. */
    public DefaultImageLoader(RequestOptions options) {
        // Options are kept for the life of the loader and applied to every load.
        this.options = options == null ? new RequestOptions() : options;
    }

    public void load(ImageView target, String url) {
        // Glide.with(target) ties the request to the view's lifecycle, and into(target) cancels
        // any earlier request on the same view.
        Glide.with(target).load(url).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                done();
                // Returning false lets Glide go on as normal, showing an error drawable if the
                // options set one.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                done();
                // Returning false lets Glide set the drawable on the view itself.
                return false;
            }
        }).into(target);
    }

    private void done() {
        // The listener is optional; without one the end of a load is silent.
        if (loadListener != null) {
            loadListener.setProgress(100);
        }
    }
}
