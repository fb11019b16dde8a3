/*
 * Watches for newly installed packages in two ways: a PACKAGE_ADDED receiver registered when the
 * thread starts, and a loop on this thread that scans the download directory about once a second.
 * Each record file there is named after a package and holds its download task as JSON. processFile
 * acts on a record only once that package is installed: it deletes records that are empty,
 * unparseable or lack an MD5, and deletes and enqueues with TaskRewardManager those whose recorded
 * MD5 matches the installed APK's hash from Md5Cache. The receiver also reports each new package
 * with its MD5 to the server and refreshes its cached hash.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.DownloadTaskDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class PackageInstallWatcher extends Thread {

    /**
     * Packages the server has accepted; checkAndReport skips them, so each is reported
     * successfully at most once per process.
     */
    private static List<String> pendingPackages = new CopyOnWriteArrayList<String>();
    /**
     * Non-null while a report request is in flight; checkAndReport starts no new report until it
     * is cleared.
     */
    private static Thread installThread = null;
    private int intervalMillis = 1000;
    private boolean running = false;
    private BroadcastReceiver receiver;

    private BroadcastReceiver createReceiver() {
        return new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // A null action falls through and is handled as an install.
                if (intent.getAction() != null) {
                    if (!intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
                        return;
                    }
                }

                // The data URI has the form package:com.example.app, whose scheme-specific part is
                // the package name.
                final String packageName = intent.getData().getSchemeSpecificPart();

                checkAndReport(context, packageName);
                Md5Cache.getInstance().refreshApp(packageName);

                new Thread() {
                    @Override
                    public void run() {
                        File downloadDir = TaskRewardManager.getDownloadDir();
                        if (downloadDir == null) {
                            return;
                        }

                        if (TextUtils.isEmpty(packageName)) {
                            return;
                        }

                        File file = new File(downloadDir, packageName);

                        processFile(file);
                    }
                }.start();
            }

        };
    }

    private void registerReceiver2() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        receiver = createReceiver();
        if (AppInitializer.getAppContext() != null) {
            AppInitializer.getAppContext().registerReceiver(receiver, filter);
        }
    }

    public static String buildCheckRequest(Context context, String pkg) {
        Map<String, Object> param = new HashMap<>(2);
        String pkgMd5 = Md5Cache.getInstance().getMd5(pkg);

        param.put("reqInfo", RequestInfoFactory.buildRequestInfo());
        List<Map<String, String>> apps = new ArrayList<>();
        Map<String, String> app = new HashMap<>(2);
        app.put("pkg", pkg);
        app.put("md5", pkgMd5);
        apps.add(app);
        param.put("apps", apps);
        return GsonUtils.toJson2(param);
    }

    /**
     * Static and synchronized, so the checks and the assignment of installThread happen under one
     * lock; a call that arrives while another report runs is dropped, not queued.
     */
    public synchronized static void checkAndReport(final Context context, final String packageName) {
        if (EmptyUtils.isNull((Object) packageName)) {
            return;
        }
        if (pendingPackages.contains(packageName)) {
            return;
        }
        if (installThread != null) {
            return;
        }

        installThread = new Thread() {

            @Override
            public void run() {

                //apply config for okgo
                OkHttpClient config = ApiClient.getInstance().getHttpClient();
                OkGo.getInstance().setOkHttpClient(config);
                String url = ApiUrls.TaskUrls.clientApp;

                Response httpResponse = null;
                try {
                    PostRequest request = (PostRequest) OkGo.post(url)
                            .upJson(buildCheckRequest(context, packageName));

                    // Runs synchronously on this worker thread; the body is parsed as a
                    // BaseEntity, and only a code-ok result records the package.
                    httpResponse = request.execute();
                    BaseEntity resultEntity = GsonUtils.fromJson2(httpResponse.body().string(), BaseEntity.class);
                    if (!EmptyUtils.isNull(resultEntity) && resultEntity.isCodeOk()) {

                        pendingPackages.add(packageName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (httpResponse != null) {
                        httpResponse.close();
                    }
                }

                // Cleared after both success and failure, which lets the next install be reported.
                installThread = null;
            }
        };

        installThread.start();
    }

    /**
     * The receiver is registered only after the polling thread starts, so installs before start
     * are seen only by the directory scan.
     */
    @Override
    public synchronized void start() {
        super.start();
        registerReceiver2();
    }

    public void stopWatching() {
        if (receiver != null) {
            if (AppInitializer.getAppContext() != null) {
                AppInitializer.getAppContext().unregisterReceiver(receiver);
            }
        }
        running = false;
        try {
            // Interrupting wakes the loop from its sleep, so it sees that running is false and
            // exits.
            interrupt();
        } catch (Exception e) {

        }
    }

    @Override
    public void run() {
        running = true;

        while (running) {

            if (AppInitializer.getAppContext() == null) {
                continue;
            }

            File downloadDir = TaskRewardManager.getDownloadDir();
            File[] files = downloadDir != null ? downloadDir.listFiles() : null;
            if (files != null) {
                for (File file : files) {
                    processFile(file);
                }
            }

            try {
                sleep(intervalMillis);
            } catch (InterruptedException e) {
            }


        }
    }

    /**
     * Synchronized on the watcher, so the polling loop and the receiver's worker threads never
     * handle a file at the same time. Files of packages not yet installed stay for a later pass.
     */
    private synchronized void processFile(File file) {
        String fileName = file.getName();

        if (!PackageUtils.isInstalled(AppInitializer.getAppContext(), fileName)) {
            return;
        }

        String json = FileUtils.readFile(file);
        if (TextUtils.isEmpty(json)) {
            file.delete();
            return;
        }

        DownloadTaskDetail.DataEntity task = GsonUtils.fromJson2(json, DownloadTaskDetail.DataEntity.class);
        if (task == null) {
            file.delete();
            return;
        }

        String localMd5 = task.getAppPkgMd5();

        if (TextUtils.isEmpty(localMd5)) {
            file.delete();
            return;
        }

        String installedMd5 = Md5Cache.getInstance().getMd5(fileName);

        // Compared case-insensitively, e.g. an upper-case recorded hash matches a lower-case
        // computed one; on a mismatch the file is kept and checked again on later passes.
        if (localMd5.equalsIgnoreCase(installedMd5)) {
            file.delete();
            TaskRewardManager.getInstance().enqueueDownloadFail(task);
        }
    }

}
