/*
 * Binds one app's download to a TextView used as a button, cycling its click action from pause to
 * resume and, once the file is done, to install. startDownload must run first: it makes this
 * object the DownloadManager's static listener, starts the download keyed by package and URL, and
 * installs the pause action. The download callbacks post every view change to the main handler,
 * since they may not arrive on the UI thread. The listener is a single static field, so only the
 * binder that started or resumed last receives callbacks.
 */
package com.calvilio.task.modules.viptaskdetail.ui;

import android.view.View;
import android.widget.TextView;

import app.download.DownloadManager;
import app.download.UiUtils;

import app.download.AppInitializer;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;

import java.io.File;

public class DownloadButtonBinder implements DownloadManager.DownloadListener {

    AllVipTaskDetail.App app;
    TextView statusView;

    public DownloadButtonBinder(AllVipTaskDetail.App app, TextView statusView) {
        this.app = app;
        this.statusView = statusView;

    }

    /**
     * Registers the listener before starting so the first callbacks reach this binder; the click
     * action then becomes pause.
     */
    public void startDownload() {
        DownloadManager.listener = this;
        DownloadManager.getInstance(AppInitializer.getAppContext()).startDownload(app.getPkg(), app.getDownloadUrl());
        statusView.setText("");
        bindPauseListener();
    }

    private void bindPauseListener() {
        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause cancels the download and clears the static listener so late callbacks no
                // longer touch this view, then the next click resumes.
                DownloadManager.getInstance(AppInitializer.getAppContext()).cancelDownload(app.getDownloadUrl(), app.getPkg());
                DownloadManager.listener = null;
                statusView.setText("");
                bindResumeListener();
            }
        });
    }

    private void bindResumeListener() {
        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume restarts with the same package and URL and registers this binder again,
                // keeping the resume action until an error rebinds it.
                DownloadManager.getInstance(AppInitializer.getAppContext()).startDownload(app.getPkg(), app.getDownloadUrl());
                DownloadManager.listener = DownloadButtonBinder.this;
                statusView.setText("");
            }
        });
    }

    @Override
    public void onStart(File file, String packageName) {
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                statusView.setText("");
            }
        });
    }

    @Override
    public void onProgress(File apk, String packageName, final int progress) {
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The raw progress value is shown, e.g. 42 gives "42".
                statusView.setText("" + progress + "");
            }
        });
    }

    @Override
    public void onError(String packageName, File apk, long currentBytes, long totalBytes, String url) {
        // Cleared on the callback's own thread right away; the posted block then offers resume on
        // the next click.
        DownloadManager.listener = null;
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                statusView.setText("");
                bindResumeListener();
            }
        });
    }

    @Override
    public void onFinished(String appName, final File apkFile) {
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                statusView.setText("");
                // Replaces the pause action: clicks now install the finished APK by its absolute
                // path.
                statusView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiUtils.installApk(AppInitializer.getAppContext(), apkFile.getAbsolutePath());
                    }
                });
            }
        });
    }

}
