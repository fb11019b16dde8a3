/*
 * Handles a task whose install package did not pass a check. It shows a loading dialog, then on a
 * background thread sends taskId, the package name and that package's MD5 from Md5Cache to
 * TaskApi.checkPackage. On success it shows a dialog saying the task was cancelled; otherwise it
 * shows a failure toast. Closing that dialog calls the listener, and the dialog's button can also
 * open a guide page in a web view. setTaskPkg, setTaskId and setListener must be set before
 * startClose.
 */
package app.download;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.task.R;
import com.calvilio.task.TaskNavigator;

public class InterruptTaskHelper {

    String taskPkg;
    com.calvilio.biz.widget.LoadingDialog loadingDialog = null;
    private Activity activity = null;
    /**
     * Guards against overlapping requests: startClose does nothing while a thread is still
     * running.
     */
    private Thread worker = null;
    private int taskId;
    private Callback listener = null;

    public interface Callback {
        void onFinished();
    }

    public InterruptTaskHelper(Activity activity) {
        this.activity = activity;
    }

    public void setTaskPkg(String pkg) {
        this.taskPkg = pkg;
    }

    public void setTaskId(int id) {
        this.taskId = id;
    }

    public void setListener(Callback c) {
        this.listener = c;
    }

    public void showLoading(){
        loadingDialog = new com.calvilio.biz.widget.LoadingDialog(activity);
        loadingDialog.setMessage("检测到异常,正在关闭任务...");
        loadingDialog.show();
    }

    public void dismissLoading(){
        if(loadingDialog == null){
            return;
        }
        Handler h = AppInitializer.getMainHandler();
        h.post(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        });
    }

    public void startClose() {
        if(worker != null){
            return;
        }
        showLoading();
        worker = new Thread(){
            public void run() {
                // taskPkg must already be set, because both the MD5 lookup and the request use it.
                String md5 = Md5Cache.getInstance().getMd5(taskPkg);
                BaseEntity<Object> resp = TaskApi.checkPackage(taskId, taskPkg, md5);
                dismissLoading();
                worker = null;
                if (resp == null || !resp.isCodeOk()) {
                    UiUtils.showToast(activity, "关闭任务失败");
                } else {
                    Handler h = AppInitializer.getMainHandler();
                    // The dialog is built on the main thread because this code runs on the worker
                    // thread.
                    h.post(new Runnable() {
                        @Override
                        public void run() {
                            showInterruptDialog();
                        }
                    });
                }
            }
        };
        worker.start();
    }


    public void showInterruptDialog() {
        com.calvilio.biz.widget.CommonDialog dialog = new com.calvilio.biz.widget.CommonDialog(activity);
        dialog.setIcon(R.drawable.xxm_task_dialog_interrupt_ch);
        dialog.setMessage("安装包校验不正确,已取消任务\n请在安装包时关闭应用市场拦截");
        dialog.setCanceledOnTouchOutside(false);
        // Every dismissal, however it is triggered, reports completion to the listener.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onFinished();
                }
            }
        });
        dialog.setPositiveButton("查看防拦截教程", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onFinished();
                }

                // The guide page opens only when a url is available; with an empty url the button
                // just closes the dialog.
                String url = UiUtils.getCloseInterceptGuideUrl2();
                if(TextUtils.isEmpty(url)){
                    return;
                }
                TaskNavigator.openWebView("防拦截教程", url);
            }
        });
        dialog.show();
    }
}
