package app.download;

import android.content.Context;
import android.text.TextUtils;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllDownloadTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;

import java.util.Iterator;
import java.util.List;

public class DownloadTasksPresenter extends BasePresenter {


    private DownloadTasksContract.View2 view;
    DownloadTasksApi api;

    public DownloadTasksPresenter(DownloadTasksContract.View2 view) {
        this.view = view;
        api = new DownloadTasksRemoteSource();
    }

    public void loadTasks() {
        addDisposable(api.loadDownloadTasks(new MvpPresenter<AllDownloadTasks>() {
            @Override
            public void attachView(final AllDownloadTasks allTrialUseTasks) {
                dispatchTasks(allTrialUseTasks);
            }

            @Override
            public void showError(String msg) {
                view.onUiNoData(msg);
            }

            @Override
            public void start() {

            }

            @Override
            public void detachView() {

            }

        }));
    }

    /**
     * Runs handleTasks on a fresh thread for each load, so the Md5Cache lookups happen off the
     * main thread that delivers the load result. Nothing waits for or joins the thread.
     */
    private void dispatchTasks(final AllDownloadTasks tasks) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                handleTasks(tasks);
            }
        };
        thread.start();
    }

    /**
     * A null result, or one without data, is still sent to the view unfiltered, so the view must
     * accept null. Filtering must finish before refreshUi, because the lists are edited in place
     * and the view receives that same object.
     */
    public void handleTasks(AllDownloadTasks tasks) {
        if (tasks == null || tasks.getData() == null) {
            refreshUi(tasks);
            return;
        }
        filterRetainList(tasks.getData().retain);
        filterTodoList(tasks.getData().todo);
        refreshUi(tasks);
    }

    /**
     * Drops every retain entry whose package has no MD5 in Md5Cache (null or empty) and tells
     * TaskMonitorManager to forget that package. Removal goes through the iterator so the loop
     * stays valid.
     */
    private void filterRetainList(List<AllDownloadTasks.TrialDownloadTask> tasks) {
        if(tasks == null){
            return;
        }
        Context context = AppInitializer.getAppContext();
        Iterator<AllDownloadTasks.TrialDownloadTask> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            AllDownloadTasks.TrialDownloadTask task = iterator.next();
            String pkg = task.appPkg;
            String md5 = Md5Cache.getInstance().getMd5(pkg);
            if (TextUtils.isEmpty(md5)) {
                Logger2.d("TrailMoneyPresenter", "filter pkg for retain list,remove -> "+ pkg);
                iterator.remove();
                TaskMonitorManager.getInstance(context).removeModelByPkg(pkg);
            }
        }

    }

    private void filterTodoList(List<AllDownloadTasks.TrialDownloadTask> tasks) {
        if(tasks == null){
            return;
        }
        Context context = AppInitializer.getAppContext();
        Iterator<AllDownloadTasks.TrialDownloadTask> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            AllDownloadTasks.TrialDownloadTask task = iterator.next();
            String pkg = task.appPkg;
            String md5 = Md5Cache.getInstance().getMd5(pkg);
            if (TextUtils.isEmpty(md5)) {
                continue;
            }
            String serverPkgMd5 = task.getAppPkgMd5();
            //服务器没有md5值,则不处理
            if(TextUtils.isEmpty(serverPkgMd5)){
                continue;
            }
            if(!serverPkgMd5.equalsIgnoreCase(md5)){
                Logger2.d("TrailMoneyPresenter", "filter pkg for todo list,remove-> "+ pkg + "   serverMd5:" + serverPkgMd5 + "  localMd5:" + md5);
                iterator.remove();
                TaskMonitorManager.getInstance(context).removeModelByPkg(pkg);
            }
        }

    }

    /**
     * Posting to the main handler makes onUiRefreshData run on the main thread, even though
     * handleTasks runs on a background thread.
     */
    private void refreshUi(final AllDownloadTasks tasks) {
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                view.onUiRefreshData(tasks);
            }
        });
    }

    public void receiveTask(int taskId, int taskType) {
        addDisposable(api.receiveTask(taskId, taskType , new MvpPresenter<ReceiveTask>() {
            @Override
            public void attachView(ReceiveTask task) {
                view.onUiReceiveOneTaskSuccess(task);
            }

            @Override
            public void showError(String msg) {
                view.onUiReceiveOneTaskFail(msg);
            }

            @Override
            public void start() {

            }

            @Override
            public void detachView() {

            }

        }));
    }
}
