package app.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.calvilio.task.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Glide wrappers; every call loads into the view with the given placeholder and error images.
 */
public class ImageLoader {

    public static void loadCircleImage(Context context, int placeholder, int errorholder, String url, ImageView target) {
        ((com.bumptech.glide.i) ((com.bumptech.glide.i) ((com.bumptech.glide.i) com.bumptech.glide.c.b(context).a(url)
                .a(hv.d)).a(placeholder)).a(nj.b(new la())).b(errorholder)).a(target);
    }

    public static void loadCenterCropImage(Context context, int placeholder, int errorholder, String url, ImageView target) {
        ((com.bumptech.glide.i) ((com.bumptech.glide.i) ((com.bumptech.glide.i) com.bumptech.glide.c.b(context).a(url)
                .a(hv.d)).a(placeholder)).a(lv.c()).b(errorholder)).a(target);
    }

    public static void loadCornerImage(Context context, String url, ImageView target) {
        // Corner radius comes from the dp_4 dimension, already converted to pixels by
        // getDimension.
        int px = (int) context.getResources().getDimension(R.dimen.dp_4);
        nj options = nj.b(new lm(px));
        ((com.bumptech.glide.i) ((com.bumptech.glide.i) ((com.bumptech.glide.i) com.bumptech.glide.c.b(context).a(url)
                .a(hv.d)).a(R.drawable.xxm_task_default_corners_img)).b(R.drawable.xxm_task_default_icon)).a(options)
                .a(target);
    }

    public static void loadRoundedImage(Context context, int placeholder, int errorholder, String url, ImageView target) {
        int px = (int) context.getResources().getDimension(R.dimen.dp_4);
        nj options = nj.b(new lm(px));
        ((com.bumptech.glide.i) ((com.bumptech.glide.i) ((com.bumptech.glide.i) com.bumptech.glide.c.b(context).a(url)
                .a(hv.a_3)).a(placeholder)).b(errorholder)).a(options).a(target);
    }

    /**
     * Writes PNG; the quality value 100 is ignored for lossless PNG. Returns false if the file
     * cannot be opened.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            boolean v = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return v;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream on every path, including the early return of the compress result.
            ExceptionFormatter.closeQuietly(out);
        }
        return false;
    }
}
