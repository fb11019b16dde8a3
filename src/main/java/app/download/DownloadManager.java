/*
 * Keeps one shared registry of running download tasks, keyed by package name or else by URL, so
 * that a second request for the same key only shows a toast instead of starting another thread.
 * Starting a download creates a DownloadTask, records it in the map and starts its thread. The
 * task removes itself from the map when it fails or finishes, and cancelDownload stops and removes
 * it early. The static listener receives events for tasks that have no listener of their own.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {
    private static DownloadManager instance = null;
    public Context context;
    public static DownloadListener listener;
    public static Map<String, DownloadTask> downloadTasks = new ConcurrentHashMap<String, DownloadTask>();

    /**
     * Only the first call stores its context; later calls return the same instance and ignore the
     * context they pass, so toasts and context-only downloads use that first context.
     */
    public static DownloadManager getInstance(Context context){
        if(instance==null){
            instance=new DownloadManager();
            instance.context=context;
        }
        return instance;
    }

    public void startDownload(final Activity activity, final String packageName, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final DownloadTask task = new DownloadTask(activity, packageName, url);
        // The dialog is posted to the main thread whether or not the download is new, so a
        // repeated request still opens a dialog on the running task.
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                DownloadDialog dialog = new DownloadDialog(activity);
                dialog.setPackageName(packageName);
                dialog.setUrl(url);
                // the dialog follows the task that runs under this key: this one, or the one already running
                DownloadTask running = downloadTasks.get(task.getKey());
                if (running != null) {
                    running.listener = dialog;
                }
                dialog.show();

            }
        });
        if (downloadTasks.containsKey(task.getKey())) {
            UiUtils.showToast(context, "正在下载");
            return;
        }
        UiUtils.showToast(context, "开始下载");
        // The map entry must exist before the thread starts, because the task's failure and finish
        // handling removes it under the same key.
        downloadTasks.put(task.getKey(), task);
        task.start();
    }

    public void startDownload(String packageName, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadTask task = new DownloadTask(context, packageName, url);
        if (downloadTasks.containsKey(task.getKey())) {
            UiUtils.showToast(context, "正在下载");
            return;
        }
        UiUtils.showToast(context, "开始下载");
        downloadTasks.put(task.getKey(), task);
        task.start();
    }

    public void removeTask(String key) {
        if (key == null)
            return;
        downloadTasks.remove(key);
    }

    /**
     * The package name, when given, wins over the key, matching how DownloadTask.getKey prefers
     * it; for example, cancelling a URL with package com.a looks up com.a. The entry is removed
     * even when no task is found.
     */
    public void cancelDownload(String key, String pkg) {
        if (!TextUtils.isEmpty(pkg)) {
            key = pkg;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }

        DownloadTask task = downloadTasks.get(key);
        if (task != null) {
            task.cancel();
        }
        removeTask(key);
    }

    public interface DownloadListener {

        /**
         * 下载开始事件
         *
         * @param url      下载地址
         * @param saveFile 下载文件路径
         */
        public void onStart(File saveFile, String url);

        /**
         * 下载进度事件
         *
         * @param url         下载地址
         * @param saveFile    下载文件路径
         * @param currentProc 当前进度百分比
         */
        public void onProgress(File saveFile, String url, int currentProc);

        /**
         * 下载错误事件
         *
         * @param url          下载地址
         * @param saveFile     下载文件路径
         * @param totalSize    下载总大小
         * @param positionSize 停止到什么位置大小
         * @param exp          错误信息
         */
        public void onError(String url, File saveFile, long totalSize, long positionSize, String exp);

        /**
         * 下载完成事件
         *
         * @param url      下载地址
         * @param saveFile 下载文件路径
         */
        public void onFinished(String url, File saveFile);

    }


}
