/*
 * Shows a QR code for the "url" intent extra and lets the user save it to external storage.
 * initView reads the url and calls loadData, which encodes an 800 by 800 bitmap with the app logo
 * on a new thread and posts it to the image view. Tapping the image runs loadData again. Tapping
 * the copy label writes the current bitmap on another thread as a timestamped PNG in a "qrcode"
 * folder and adds it to the gallery. qrBitmap is the state that these worker threads and the click
 * handlers share.
 */
package com.calvilio.task.modules.shareqrcode.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.download.GalleryUtils;
import app.download.ImageLoader;
import app.download.UiUtils;
import app.download.LinkRouter;
import app.download.QrCodeEncoder;

import butterknife.BindView;

import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.base.ui.WithBackBaseActivity;

import java.io.File;

/**
 * 显示二维码
 */
public class ShareQrCodeActivity extends WithBackBaseActivity {

    @BindView(R2.id.xxm_task_share_qrcode_iv)
    ImageView xxm_task_share_qrcode_iv;

    @BindView(R2.id.xxm_task_share_copy_tv)
    TextView xxm_task_share_copy_tv;

    /**
     * 分享的URL地址
     */
    String shareUrl;

    /**
     * Created while the activity is being built, which happens on the main thread, so Runnables
     * posted through it can touch views.
     */
    private Handler handler = new Handler();
    /**
     * Stays null until an encode succeeds. A failed encode sets it back to null, and then the copy
     * label refuses to save.
     */
    Bitmap qrBitmap = null;

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_share_qrcode_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitle(getString(R.string.xxm_task_share_qrcode_invite));

        shareUrl = LinkRouter.getString(getIntent(), "url");

        loadData();

        setClickListeners();
    }

    /**
     * 在后台线程生成二维码并显示
     */
    @Override
    protected void loadData() {
        // The base load hook is overridden here to regenerate the QR code, so every call starts
        // a new worker thread.
        super.loadData();

        showLoading("生成二维码...");
        new Thread() {
            @Override
            public void run() {
                // The logo is decoded again on each call and passed to the encoder together with
                // the url and the 800 by 800 size.
                qrBitmap = QrCodeEncoder.encode2(shareUrl,
                        800, 800,
                        BitmapFactory.decodeResource(getResources(), R.mipmap.logo)
                );

                dismissLoading();

                // Only a non-null bitmap is posted to the image view. On failure a toast tells the
                // user to tap the image to retry.
                if (qrBitmap != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            xxm_task_share_qrcode_iv.setImageBitmap(qrBitmap);
                        }
                    });
                } else {
                    UiUtils.showToast(getApplicationContext(), "生成二维码失败，请点击图片重试");
                }
            }
        }.start();
    }

    private void setClickListeners() {
        xxm_task_share_qrcode_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        xxm_task_share_copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no bitmap there is nothing to write, so the save thread is never started.
                if (qrBitmap == null) {
                    UiUtils.showToast(getApplicationContext(), "二维码为空，请重新生成");
                    return;
                }
                new Thread() {
                    @Override
                    public void run() {
                        saveQrCode();
                    }
                }.start();
            }
        });
    }

    private void saveQrCode() {
        // The folder sits at the external storage root. mkdir creates just this one level, under a
        // root that already exists.
        File parent = new File(Environment.getExternalStorageDirectory(), "qrcode");

        if (!parent.exists()) {
            parent.mkdir();
        }

        // Naming the file from the current milliseconds gives each save a new file instead of
        // overwriting an earlier one.
        File file = new File(parent, System.currentTimeMillis() + ".png");

        String path = file.getAbsolutePath();
        boolean isOk = ImageLoader.saveBitmap(qrBitmap, path);

        if (isOk) {
            // Only a successful write is added to the gallery, and the toast shows the full path
            // of the saved file.
            GalleryUtils.addImageToGallery(getApplicationContext(), path, System.currentTimeMillis());
            UiUtils.showToast(getApplicationContext(), "保存" + path + "成功");
        } else {
            UiUtils.showToast(getApplicationContext(), "保存失败请重试");
        }
    }
}
