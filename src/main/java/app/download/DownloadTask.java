/*
 * Runs one download on its own thread and mirrors its progress in a system notification and in a
 * listener. run resolves the URL through a redirect lookup, hands the result to a DownloadTask2
 * and receives its callbacks here. Each callback posts a numbered message to a main-thread
 * handler, which alone builds and updates the notification, while the listener is called directly
 * from the callback. Message 1 sets up the notification, 2 shows a percentage, 3 shows a retry
 * notice and 4 shows an install notice and launches the installer; 3 and 4 also drop the task from
 * the manager's map.
 */
package app.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.io.File;

public class DownloadTask extends Thread implements DownloadTask2.DownloadListener {
    String channelName = "WebDownloadManager";
    NotificationCompat.Builder builder = null;
    NotificationManager notificationManager = null;
    /**
     * Replaced in the constructor by the URL's hash code, so repeated downloads of the same URL
     * reuse and overwrite one notification.
     */
    int notificationId = 1111;
    private Context context;
    private String pkgName;
    private String url;
    private int lastProgress = 0;
    private Handler handler = null;
    DownloadTask2 downloader = null;
    /**
     * Set on the main thread when a dialog attaches and read in the download callbacks; volatile
     * makes that assignment visible to whichever thread runs them.
     */
    volatile DownloadManager.DownloadListener listener;
    public DownloadTask(Context context, String pkgName, String url) {
        if (context != null)
            this.context = context;
        this.pkgName = pkgName;
        this.url = url;
        notificationId = url.hashCode();
        // Bound to the main looper, so every notification change runs on the main thread in the
        // order the messages were sent.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                if (1 == what) {
                    initNotification();
                } else if (2 == what) {
                    updateProgress(msg.arg1, msg.arg1 + "%");
                } else if (3 == what) {
                    showFailedNotification();
                    // Removing the key lets a later request for the same package or URL start a
                    // fresh task.
                    DownloadManager.getInstance(context).removeTask(getKey());
                } else if (4 == what) {
                    if (msg.obj == null)
                        return;
                    String szFile = msg.obj.toString();
                    showInstallNotification(new File(szFile));
                    DownloadManager.getInstance(context).removeTask(getKey());
                    UiUtils.installApk(context, szFile);
                }
            }
        };
    }

    /**
     * The manager stores and cancels tasks under this key.
     */
    public String getKey() {
        if (TextUtils.isEmpty(pkgName)) {
            return url;
        } else {
            return pkgName;
        }
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(url)) {
            DownloadManager.getInstance(context).removeTask(getKey());
            return;
        }
        // If the redirect lookup gives nothing, the original URL is downloaded as is.
        String realUrl = TaskApi.resolveRedirect(context, url);
        if (TextUtils.isEmpty(realUrl)) {
            realUrl = url;
        }
        downloader = new DownloadTask2(context, realUrl);
        downloader.setSuffix(".apk");
        downloader.setListener(this);
        // The notification is shown before the transfer begins; onDownloadStart sends message 1
        // again, which rebuilds the builder and resets the text to 0%.
        handler.sendEmptyMessage(1);
        downloader.download();
    }

    private void initNotification() {
        notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        // Channels exist only from Android O, and this branch also requires the app to target O,
        // so other setups use the builder without a channel id.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && targetSdkVersion >= Build.VERSION_CODES.O) {
            String channelId = context.getPackageName() + "." + channelName;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        PendingIntent downloadIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentText("下载进度:" + 0 + "%").setContentTitle("正在下载").setContentIntent(downloadIntent).setSmallIcon(android.R.drawable.stat_sys_download);
        notificationManager.notify(notificationId, builder.build());
    }

    private void updateProgress(int proc, String text) {
        builder.setContentText("下载进度:" + text);
        notificationManager.notify(notificationId, builder.build());
    }

    private void showFailedNotification() {
        // Tapping the failure notice sends this broadcast with the package name and URL as extras,
        // so a receiver can start the download again.
        Intent intent = new Intent("ACTION_DOWNLOAD_WEB");
        intent.putExtra("pkgName", pkgName);
        intent.putExtra("url", url);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentText("下载失败,点击重试").setSmallIcon(android.R.drawable.stat_sys_download_done).setContentIntent(contentIntent);
        notificationManager.notify(notificationId, builder.build());
    }

    private void showInstallNotification(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        FileProviderHelper.setIntentDataAndType(context, intent, "application/vnd.android.package-archive", file, false);
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The notice is updated after a further 100 ms, on top of the 100 ms delay already applied
        // to message 4.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                builder.setContentText("下载完成,点击安装").setSmallIcon(android.R.drawable.stat_sys_download_done).setContentIntent(contentIntent);
                notificationManager.notify(notificationId, builder.build());
            }
        }, 100);
    }

    @Override
    public void onDownloadStart(File file, String url) {
        lastProgress = 0;
        handler.sendEmptyMessage(1);
        if (listener() != null) {
            listener().onStart(file, url);
        }
    }

    @Override
    public void onDownloadProgress(File file, String url, int proc) {
        // Only changes are forwarded: reports of 5, 5, 6 send messages for 5 and 6, and a report
        // of 0 right after start sends nothing, since lastProgress was reset to 0.
        if (proc != lastProgress) {
            lastProgress = proc;
            Message msg = new Message();
            msg.arg1 = lastProgress;
            msg.what = 2;
            handler.sendMessage(msg);
            if (listener() != null) {
                listener().onProgress(file, url, proc);
            }
        }

    }


    @Override
    public void onDownloadError(String url, File file, long downloadSize, long totalSize, int proc, String errors) {
        handler.sendEmptyMessage(3);
        if (listener() != null) {
            listener().onError(url, file, downloadSize, totalSize, errors);
        }
    }

    @Override
    public void onDownloadFinished(String url, File file) {
        Message msg = new Message();
        msg.what = 4;
        msg.obj = file.getAbsolutePath();
        // The path is sent as a string in msg.obj and turned back into a File by the handler after
        // 100 ms.
        handler.sendMessageDelayed(msg, 100);
        if (listener() != null) {
            listener().onFinished(url, file);
        }
    }

    /** The dialog that follows this task, else the listener that the manager holds. */
    private DownloadManager.DownloadListener listener() {
        return listener != null ? listener : DownloadManager.listener;
    }

    /**
     * Before run has created the downloader there is nothing to stop, so the call does nothing.
     */
    public void cancel() {
        if (downloader != null) {
            downloader.cancel();
        }
    }


}
