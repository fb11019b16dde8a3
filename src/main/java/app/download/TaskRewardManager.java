/*
 * Records events of download and retain tasks as JSON files in a hidden directory under the app's
 * files dir, then uploads them from a background thread. The enqueue methods hand work to a cached
 * thread pool, and each writes one track file named by Md5Utils.md5 of its JSON. A finished
 * download also saves the task's full detail under its package name. start() launches a
 * PackageInstallWatcher daemon and a "track-upload" daemon running run(). While a token is stored,
 * run() posts each pending file, deletes it once sent or unsendable, and stretches or resets the
 * pause between passes. stop() ends the loop and drops both threads.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllRetainDetail;
import com.calvilio.biz.entity.task.task.DownloadTaskDetail;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class TaskRewardManager implements Runnable {

    /**
     * Created on the first getInstance call; the private constructor makes that the only way to
     * obtain one.
     */
    private static TaskRewardManager instance;
    public static String taskDirName = ".xbtsk";
    public static String downloadDirName = ".xbdownload";

    /**
     * Returns null before the app context exists; otherwise returns the task directory under
     * getFilesDir(), created if absent. getDownloadDir below follows the same rule.
     */
    public static File getTaskDir() {
        Context context = AppInitializer.getAppContext();
        if (context == null) {
            return null;
        }
        File dir = new File(AppInitializer.getAppContext().getFilesDir(), taskDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDownloadDir() {
        Context context = AppInitializer.getAppContext();
        if (context == null) {
            return null;
        }
        File dir = new File(AppInitializer.getAppContext().getFilesDir(), downloadDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private boolean running = false;

    public static TaskRewardManager getInstance() {
        if (instance == null) {
            instance = new TaskRewardManager();
        }
        return instance;
    }

    private ExecutorService executor;
    private PackageInstallWatcher writerThread;
    private Thread uploadThread;
    /**
     * Pause between upload passes in ms. It starts at 1000, grows by retryStepMs for each failed
     * upload and is capped at maxRetryIntervalMs. For example, three failures turn 1000 into 7000,
     * and from 29000 the next step, 31000, is clamped to 30000. A successful upload resets it to
     * 1000.
     */
    private int retryIntervalMs = 1000;
    private int retryStepMs = 2000;
    private int maxRetryIntervalMs = 30 * 1000;

    private TaskRewardManager() {
        executor = Executors.newCachedThreadPool();
        writerThread = null;
    }

    /**
     * type is the event code supplied by the enqueue methods (1 start, 2 finish, 3 pause, 4 fail,
     * 5 install or retain, 6 task model). The record is stored under the hash of its JSON, so an
     * identical event overwrites its own file instead of adding another.
     */
    private void saveDownloadTrack(int type, DownloadTaskDetail.DataEntity taskDetail, int param) {
        if (taskDetail == null) {
            return;
        }
        DownloadTrackModel model = DownloadTrackModel.fromDownloadEntity(taskDetail);
        model.setType(type + "");
        // 类型 1~3 使用任务下发的 md5，其余类型通过 TaskSigner 获取
        if (type != 1 && type != 2 && type != 3) {
            // pkgs has the form package, colon, md5; for codes 4 to 6 the md5 is looked up per
            // package in Md5Cache at write time.
            model.setPkgs(taskDetail.getAppPkg() + ":" + Md5Cache.getInstance().getMd5(taskDetail.getAppPkg()));
        } else {
            model.setPkgs(taskDetail.getAppPkg() + ":" + taskDetail.getAppPkgMd5());
        }
        model.setParam(param + "");
        String json = GsonUtils.toJson2(model);
        String name = Md5Utils.md5(json);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (!TextUtils.isEmpty(json)) {
            FileUtils.writeFile(new File(TaskRewardManager.getTaskDir(), name), json);
        }
    }

    private void saveRetainTrack(int type, AllRetainDetail.RetainDetail taskDetail, int param) {
        if (taskDetail == null) {
            return;
        }
        DownloadTrackModel model = DownloadTrackModel.fromRetainDetail(taskDetail);
        model.setType(type + "");
        // 类型 1~3 使用任务下发的 md5，其余类型通过 TaskSigner 获取
        if (type != 1 && type != 2 && type != 3) {
            model.setPkgs(taskDetail.getAppPkg() + ":" + Md5Cache.getInstance().getMd5(taskDetail.getAppPkg()));
        } else {
            model.setPkgs(taskDetail.getAppPkg() + ":" + taskDetail.getAppPkgMd5());
        }
        model.setParam(param + "");
        String json = GsonUtils.toJson2(model);
        String name = Md5Utils.md5(json);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (!TextUtils.isEmpty(json)) {
            FileUtils.writeFile(new File(TaskRewardManager.getTaskDir(), name), json);
        }
    }

    /**
     * Stores the whole task as JSON in the download directory, named by package, so a later finish
     * for the same package replaces the earlier file. An empty package name skips the write.
     */
    private void saveDownloadDetail(DownloadTaskDetail.DataEntity downloadTaskDetail) {
        if (downloadTaskDetail == null) {
            return;
        }
        String json = GsonUtils.toJson2(downloadTaskDetail);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        String pkg = downloadTaskDetail.getAppPkg();
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        FileUtils.writeFile(new File(TaskRewardManager.getDownloadDir(), pkg), json);
    }

    /**
     * Each enqueue method drops null input and returns at once; the write happens later on the
     * pool, so separate calls are not ordered relative to each other.
     */
    public void enqueueDownloadStart(final DownloadTaskDetail.DataEntity taskDetail) {
        if (taskDetail == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                saveDownloadTrack(1, taskDetail, 0);
            }
        });
    }

    /**
     * A finish writes two files: a code-2 track and the task detail.
     */
    public void enqueueDownloadFinish(final DownloadTaskDetail.DataEntity taskDetail) {
        if (taskDetail == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                saveDownloadTrack(2, taskDetail, 0);
                saveDownloadDetail(taskDetail);
            }
        });
    }

    public void enqueueDownloadPause(final DownloadTaskDetail.DataEntity taskDetail) {
        if (taskDetail == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                saveDownloadTrack(3, taskDetail, 0);
            }
        });
    }

    public void enqueueDownloadFail(final DownloadTaskDetail.DataEntity taskDetail) {
        if (taskDetail == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                saveDownloadTrack(4, taskDetail, 0);
            }
        });
    }

    public void enqueueDownloadInstall(final DownloadTaskDetail.DataEntity taskDetail) {
        if (taskDetail == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                saveDownloadTrack(5, taskDetail, 0);
            }
        });
    }

    public void enqueueRetainDetail(final AllRetainDetail.RetainDetail taskDetail) {
        if (taskDetail == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                saveRetainTrack(5, taskDetail, 0);
            }
        });
    }

    /**
     * Rebuilds a minimal task from the model's id, package, md5 and use time, and records it as
     * code 6 with the given param. Since 6 is outside 1 to 3, the md5 in pkgs comes from Md5Cache,
     * not model.getMd5(). A taskType other than 1 or 2 records nothing.
     */
    public void enqueueTaskModel(final TaskMonitorModel model, final int param) {
        if (model == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (model.isDownloadTask()) {
                    DownloadTaskDetail.DataEntity entity = new DownloadTaskDetail.DataEntity();
                    entity.setAppPkg(model.getPkg());
                    entity.setAppPkgMd5(model.getMd5());
                    entity.setId(model.getId());
                    entity.setAppUseTime(model.getAppUseTime());
                    saveDownloadTrack(6, entity, param);
                } else if (model.isRetainTask()) {
                    AllRetainDetail.RetainDetail detail = new AllRetainDetail.RetainDetail();
                    detail.setAppPkg(model.getPkg());
                    detail.setAppPkgMd5(model.getMd5());
                    detail.setId(model.getId());
                    detail.setUseTime(model.getAppUseTime());
                    saveRetainTrack(6, detail, param);
                }
            }
        });
    }

    /**
     * Each thread is created only when its field is null, so repeated calls add nothing and a call
     * after stop() starts fresh threads; both are daemons.
     */
    public void start() {
        if (writerThread == null) {
            writerThread = new PackageInstallWatcher();
            writerThread.setDaemon(true);
            writerThread.start();
        }
        if (uploadThread == null) {
            uploadThread = new Thread(this);
            uploadThread.setDaemon(true);
            uploadThread.setName("track-upload");
            uploadThread.start();
        }
    }

    /**
     * Clearing running ends the loop after its current pass, and the interrupt cuts short the
     * sleep; run() swallows that interrupt and exits at the next running check.
     */
    public void stop() {
        running = false;
        if (writerThread != null) {
            writerThread.stopWatching();
        }
        if (uploadThread != null) {
            try {
                uploadThread.interrupt();
            } catch (Exception e) {

            }
        }
        writerThread = null;
        uploadThread = null;
    }

    @Override
    public void run() {
        running = true;
        // Each pass uploads only when a non-empty "token" string is stored in CacheStore, then
        // sleeps retryIntervalMs. While the app context is null the loop repeats without sleeping.
        while (running) {
            if (AppInitializer.getAppContext() == null) {
                continue;
            }
            if (!TextUtils.isEmpty((CacheStore.getInstance(AppInitializer.getAppContext()).getString("token")))) {
                uploadPendingFiles();
            }
            try {
                Thread.sleep(retryIntervalMs);
            } catch (InterruptedException e) {
                // ignore
            }
        }
    }

    /**
     * Walks the task directory once. A successful upload, or one with no usable URL, deletes its
     * file. Other failures keep the file for the next pass and add 2000 ms to the pause per
     * failing file, so three failures in one pass raise 1000 to 7000. A success later in the same
     * pass resets the pause to 1000.
     */
    private void uploadPendingFiles() {
        File[] files = getTaskDir().listFiles();
        if(files.length<=0){
            return;
        }
        for (File file : files) {
            // A missing, empty or unparsable file ends the whole pass with return, not just this
            // file. The last two cases are deleted first, and the remaining files wait for the
            // next pass.
            if (!file.exists()) {
                return;
            }
            String json = FileUtils.readFile(file);
            if (TextUtils.isEmpty(json)) {
                file.delete();
                return;
            }
            DownloadTrackModel model = GsonUtils.fromJson2(json, DownloadTrackModel.class);
            if (model == null) {
                file.delete();
                return;
            }
            // uploadTrack returns "" on success and "url-is-null" when the model maps to no
            // endpoint. It returns "not-ok" when the server's code is not ok, and "result-is-null"
            // for an empty or unreadable reply or an I/O error.
            String errMsg = uploadTrack(model);
            if ("url-is-null".equals(errMsg)) {
                // Tracks without an upload URL can never be sent, so they are removed.
                file.delete();
            } else if (TextUtils.isEmpty(errMsg)) {
                file.delete();
                retryIntervalMs = 1000;
            } else {
                AppLogger.error("Tuploadmanager","send result->"+errMsg +"  "+file.getAbsolutePath());
                retryIntervalMs += retryStepMs;
                // 上传失败
                if (retryIntervalMs >= maxRetryIntervalMs) {
                    retryIntervalMs = maxRetryIntervalMs;
                }
            }
        }
    }

    /**
     * Picks the endpoint from the model's kind, download checked before install, and formats the
     * track id into it; other kinds yield "url-is-null" without a request. The post is a blocking
     * multipart form with logTime, param, pkgs and type on the caller's thread, and any response
     * received is closed in finally.
     */
    private String uploadTrack(DownloadTrackModel model) {
        OkHttpClient config = ApiClient.getInstance().getHttpClient();
        String url = "";
        if (model.isDownload()) {
            String format = ApiUrls.TaskUrls.downloadTrack;
            url = String.format(format, model.getId());
        } else if (model.isInstall()) {
            String format = ApiUrls.TaskUrls.retainItemTrack;
            url = String.format(format, model.getId());
        }
        if (TextUtils.isEmpty(url)) {
            return "url-is-null";
        }
        OkGo.getInstance().setOkHttpClient(config);
        Response response = null;
        HttpParams params = new HttpParams();
        params.put("logTime", model.getLogTime());
        params.put("param", model.getParam());
        params.put("pkgs", model.getPkgs());
        params.put("type", model.getType());
        AppLogger.debug("Tuploadmanager","send track data-> id: "+model.getId()+" type:"+model.getStatusText()+" pkgs: "+model.getPkgs() + " param: " + model.getParam()+"  interfaceType: "+model.getInterfaceType());
        try {
            response = OkGo.post(url).tag(this).params(params).isMultipart(true).execute();
            String result = response.body().string();
            if (TextUtils.isEmpty(result)) {
                return "result-is-null";
            }
            // A reply counts as success only when it parses as a JSON object and BaseEntity
            // reports an ok code.
            BaseEntity r = GsonUtils.fromJson2(result, BaseEntity.class);
            if (r != null) {
                if (r.isCodeOk()) {
                    return "";
                } else {
                    return "not-ok";
                }
            }
            return "result-is-null";
        } catch (IOException e) {
            return "result-is-null";
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }
}
