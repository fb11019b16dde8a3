/*
 * Wraps Glide with fixed option sets for circle, center-crop and rounded-corner loads into an
 * ImageView, and writes a Bitmap to a file as PNG. Each load shows the placeholder while fetching
 * and the error drawable if loading fails.
 */
package app.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calvilio.task.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ImageLoader {

    public static void loadCircleImage(Context context, int placeholder, int errorholder, String url, ImageView target) {
        // RESOURCE keeps only the transformed result on disk, so the same url loaded with a
        // different transform has to be fetched again.
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(placeholder).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(errorholder).into(target);
    }

    public static void loadCenterCropImage(Context context, int placeholder, int errorholder, String url, ImageView target) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(placeholder).apply(RequestOptions.centerCropTransform()).error(errorholder).into(target);
    }

    public static void loadCornerImage(Context context, String url, ImageView target) {
        // getDimension returns pixels as a float and the cast drops the fraction, e.g. 10.5
        // becomes a 10 px corner radius.
        int px = (int) context.getResources().getDimension(R.dimen.dp_4);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(px));
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.xxm_task_default_corners_img).error(R.drawable.xxm_task_default_icon).apply(options)
                .into(target);
    }

    public static void loadRoundedImage(Context context, int placeholder, int errorholder, String url, ImageView target) {
        int px = (int) context.getResources().getDimension(R.dimen.dp_4);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(px));
        // Unlike the other loaders, this caches both the original data and the transformed result.
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder).error(errorholder).apply(options).into(target);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // PNG is lossless, so the quality value 100 has no effect; the method returns
            // compress's own success flag.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Runs on both the return path and the exception path; out is still null here if the
            // file could not be opened.
            ExceptionFormatter.closeQuietly(out);
        }
        return false;
    }
}
