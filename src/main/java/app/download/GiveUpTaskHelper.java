/*
 * Asks the user to confirm giving up a task and, on confirmation, sends the cancel request for
 * taskId on a background thread behind a loading dialog. showGiveUpDialog leads to startCancel,
 * which shows the loading dialog and runs TaskApi.fetchEntity. It then dismisses the loading
 * dialog through the main handler and either shows a failure toast or calls the listener.
 * setTaskId and setListener must be called before the user confirms, because the thread reads
 * those fields when it runs.
 */
package app.download;

import android.app.Activity;
import android.view.View;

import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.task.R;

public class GiveUpTaskHelper {

    com.calvilio.biz.widget.LoadingDialog loadingDialog = null;
    private Activity activity = null;
    /**
     * Non-null while a cancel request is in flight; startCancel returns early in that case, so a
     * double tap sends only one request.
     */
    private Thread worker = null;
    private int taskId;
    private Callback listener = null;

    public interface Callback {
        void onFinished();
    }

    public GiveUpTaskHelper(Activity activity) {
        this.activity = activity;
    }

    public void setTaskId(int id) {
        this.taskId = id;
    }

    public void setListener(Callback c) {
        this.listener = c;
    }

    public void showLoading() {
        loadingDialog = new com.calvilio.biz.widget.LoadingDialog(activity);
        loadingDialog.setMessage("正在取消任务...");
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog == null) {
            return;
        }
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        });
    }

    public void startCancel() {
        if (worker != null) {
            return;
        }
        showLoading();
        worker = new Thread() {
            public void run() {
                BaseEntity<Object> resp = TaskApi.fetchEntity(taskId);
                dismissLoading();
                // Cleared before the result is handled, so after a failure toast a retry can start
                // a new thread.
                worker = null;
                if (resp == null || !resp.isCodeOk()) {
                    UiUtils.showToast(activity, "取消任务失败");
                } else {
                    // onFinished runs on the worker thread, not the main thread.
                    if (listener != null) {
                        listener.onFinished();
                    }
                }
            }
        };
        worker.start();
    }

    public void showGiveUpDialog() {
        com.calvilio.biz.widget.CommonDialog dialog = new com.calvilio.biz.widget.CommonDialog(activity);
        dialog.setIcon(R.drawable.xxm_task_dialog_giveup_ch);
        dialog.setMessage("是否放弃任务?");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setNegativeButton("继续", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("放弃", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCancel();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
