package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

/**
 * Adds a saved image file to the gallery.
 */
public class GalleryUtils {
    /**
     * Registers an existing file at path in the external images collection through the content
     * resolver.
     */
    public static void addImageToGallery(Context context, String path, long time) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, time);
        // Every file is registered as image/png; time is stored as the date taken, which
        // MediaStore counts in milliseconds.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATA, path);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
