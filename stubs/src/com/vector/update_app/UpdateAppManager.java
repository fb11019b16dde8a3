package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.download.ErrorCallback;
import app.download.ErrorCallbackHolder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for update_app's UpdateAppManager (not served): asks the update URL, through the app's
 * HttpManager, whether there is a newer version, and offers it in a dialog; the chosen package is
 * downloaded into the cache directory and handed to the installer. Errors go to the handler given
 * to handleException. The dialog is a plain AlertDialog: it has no top picture, and this manager
 * adds no default parameters of its own.
 */
public class UpdateAppManager {

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private int themeColor;
        private Map<String, String> params = new HashMap<>();

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder handleException(ErrorCallback handler) {
            ErrorCallbackHolder.setErrorCallback(handler);
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setTopPic(int topPic) {
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setIgnoreDefParams(boolean ignore) {
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }

    private final Builder builder;
    private UpdateAppBean bean;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                try {
                    bean = callback.parseJson(result);
                } catch (RuntimeException e) {
                    report(e);
                    callback.noNewApp(String.valueOf(e.getMessage()));
                    return;
                }
                if (bean != null && bean.isUpdate()) {
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp("没有新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (builder.post) {
            builder.httpManager.asyncPost(builder.updateUrl, builder.params, answer);
        } else {
            builder.httpManager.asyncGet(builder.updateUrl, builder.params, answer);
        }
    }

    public void showDialogFragment() {
        String message = bean.updateLog == null ? "" : bean.updateLog;
        if (bean.targetSize != null) {
            message = "新版本大小：" + bean.targetSize + "\n\n" + message;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity)
                .setTitle("是否升级到" + bean.newVersion + "版本？")
                .setMessage(message)
                .setCancelable(!bean.constraint)
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
        if (!bean.constraint) {
            dialog.setNegativeButton("以后再说", null);
        }
        dialog.show().getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.themeColor);
    }

    private void download() {
        File dir = builder.activity.getExternalCacheDir() != null ? builder.activity.getExternalCacheDir() : builder.activity.getCacheDir();
        String fileName = Uri.parse(bean.apkFileUrl).getLastPathSegment();
        builder.httpManager.download(bean.apkFileUrl, dir.getPath(), fileName == null ? "update.apk" : fileName, new HttpManager.FileCallback() {
            // Download progress and download errors are ignored in this stub, while update_app's
            // own dialog shows the package's progress as it downloads.
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onBefore() {
            }

            @Override
            public void onResponse(File file) {
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    builder.activity.startActivity(intent);
                } catch (RuntimeException e) {
                    report(e);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private static void report(Exception e) {
        ErrorCallback handler = ErrorCallbackHolder.getErrorCallback();
        if (handler != null) {
            handler.onError(e);
        }
    }
}
