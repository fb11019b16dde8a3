/*
 * Drives a download-task detail view: it loads the detail, claims the reward for a task record,
 * and checks whether the installed app matches the server's package MD5. Remote calls go through
 * TaskDetailRemoteSource, and their results are forwarded to the matching view methods. The
 * install check runs on a new thread and posts its verdict to the main handler.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.DownloadTaskDetail;

public class TaskDetailPresenter extends BasePresenter {

    DownloadTaskContract.View2 view;

    DownloadTaskModel remoteSource;

    public TaskDetailPresenter(DownloadTaskContract.View2 view) {
        this.view = view;
        remoteSource = new TaskDetailRemoteSource();
    }

    public void loadTaskDetail(int taskId) {
        remoteSource.fetchDetail(taskId, new MvpPresenter<DownloadTaskDetail>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(DownloadTaskDetail downloadTaskDetail) {
                view.onUiLoadDetail(downloadTaskDetail);
            }

            @Override
            public void showError(String msg) {
                view.onUiLoadDetailError(msg);
            }

            @Override
            public void detachView() {

            }


        });
    }


    /**
     * Returns silently, with no view callback, when data is null or has no server MD5.
     * requestReward is only passed through to the view.
     */
    public void verifyInstalledPackage(final DownloadTaskDetail.DataEntity data, final boolean requestReward) {
        if(data == null){
            return;
        }
        if(TextUtils.isEmpty(data.getAppPkgMd5())){
            return;
        }

        final Context context = AppInitializer.getAppContext();
        Thread thread = new Thread() {
            @Override
            public void run() {
                String md5 = data.getAppPkgMd5();
                String pkgName = data.getAppPkg();
                // An app that is not installed produces no callback at all.
                if (!PackageUtils.isInstalled(context, data.getAppPkg())) {
                    return;
                }
                //已安装
                final String actualMd5 = Md5Cache.getInstance().getMd5(pkgName);
                // md5 is known to be non-empty here, so this call cannot fail on null. A missing
                // local MD5 compares unequal and yields onUiNotSamePkg. Case is ignored, so "AB12"
                // matches "ab12".
                if(!md5.equalsIgnoreCase(actualMd5)){
                    AppInitializer.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            view.onUiNotSamePkg(requestReward);
                        }
                    });
                }else{
                    AppInitializer.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            view.onUiSamePkg(requestReward);
                        }
                    });
                }
            }
        };
        thread.start();
    }

    public void loadRewardReceive(int taskRecordId) {
        remoteSource.receiveReward(taskRecordId, new MvpPresenter<BaseEntity<Object>>() {

            @Override
            public void start() {

            }

            @Override
            public void attachView(BaseEntity<Object> data) {
                // Receives every entity that receiveReward emits, whatever its result code,
                // because that path does not check isNetResultOk.
                view.onUiLoadRewardReceive(data);
            }

            @Override
            public void showError(String msg) {
                view.onUiLoadRewardReceiveError(msg);
            }

            @Override
            public void detachView() {

            }
        });
    }

}
