/*
 * Opens the ShareSDK one-key share screen for a given platform with a title, text, image and link.
 * The four per-platform methods differ only in the platform name. Each of them uses a listener
 * that shows a toast on completion, error or cancel.
 */
package app.download;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calvilio.biz.BizApp;
import com.calvilio.biz.R;

import java.util.HashMap;

import es.dmoral.toasty.Toasty;

public class ShareUtils {

    public static void shareToWechat(Context context, String title, String desc, String imgUrl, String url) {
        // Only the WeChat entry point logs the share fields.
        Log.d("ShareUtils", "title:" + title + " icon:" + imgUrl + " desc:" + desc + " url:" + url);
        share(context, title, desc, imgUrl, url, Wechat.NAME, createShareListener());
    }


    public static void shareToQq(Context context, String title, String desc, String imgUrl, String url) {
        share(context, title, desc, imgUrl, url, QQ.NAME, createShareListener());
    }

    /**
     * Each callback posts to BizApp's main handler, so the toast is created on the main thread
     * whatever thread the SDK calls back on. BizApp must be initialised first.
     */
    public static PlatformActionListener createShareListener() {

        return new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                BizApp.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        Toasty.normal(BizApp.getAppContext(), "").show();
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                BizApp.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        Toasty.normal(BizApp.getAppContext(), "").show();
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                BizApp.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        Toasty.normal(BizApp.getAppContext(), "").show();
                    }
                });
            }
        };
    }

    public static void shareToQZone(Context context, String title, String desc, String imgUrl, String url) {
        // QZone is named by a literal string here, while the other platforms use their SDK class
        // constants.
        share(context, title, desc, imgUrl, url, "QZone", createShareListener());
    }

    public static void shareToWechatMoments(Context context, String title, String desc, String imgUrl, String url) {
        share(context, title, desc, imgUrl, url, WechatMoments.NAME, createShareListener());
    }

    public static void share(Context context, String title, String desc, String imgUrl, String url, String platform, PlatformActionListener actionListener) {
        OnekeyShare share = new OnekeyShare();
        // A null platform leaves the platform unset on OnekeyShare.
        if (platform != null) {
            share.setPlatform(platform);
        }

        share.setCallback(actionListener);

        share.setTitle(title);
        // The link is set both as the title link and as the content URL.
        share.setTitleUrl(url);
        share.setText(desc);
        // A null or empty image URL falls back to the app logo decoded from resources, so an image
        // is still supplied.
        if (!TextUtils.isEmpty(imgUrl)) {
            share.setImageUrl(imgUrl);
        } else {
            share.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        }
        share.setUrl(url);
        // The description doubles as the comment text.
        share.setComment(desc);
        share.show(context);
    }

}
