package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Stand-in for ShareSDK's OnekeyShare (MobSDK, not served). It shares nothing and contacts no
 * one: show() reports the share as cancelled to the callback.
 */
public class OnekeyShare {

    private PlatformActionListener callback;

    public void setPlatform(String platform) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setImageData(Bitmap image) {
    }

    public void setUrl(String url) {
    }

    public void setComment(String comment) {
    }

    /**
     * Unlike ShareSDK, which opens its share panel, this shows nothing and only reports onCancel.
     */
    public void show(Context context) {
        if (callback != null) {
            callback.onCancel(new Platform(), Platform.ACTION_SHARE);
        }
    }
}
