/*
 * Walks the user from a download or retention task to launching the trial app. The two show
 * methods turn a task entity into a TaskMonitorModel and hand it to showAccDialog. If
 * UsageAccService is not running, a setup guide dialog is returned and kept in the shared dialog
 * field. Otherwise a rule dialog leads to verifyAndStart, which checks the installed package's MD5
 * on a background thread, launches the app, saves the model for monitoring, and then runs the
 * DoneCallback that queues the reward.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.calvilio.biz.entity.task.task.AllRetainDetail;
import com.calvilio.biz.entity.task.task.DownloadTaskDetail;
import com.calvilio.biz.widget.CommonDialog;
import com.calvilio.task.R;
import com.calvilio.task.TaskNavigator;
import com.calvilio.task.sv.UsageAccService;

public class AccGuideDialog {

    /**
     * Lazily created single instance; its dialog field is shared by every caller of getInstance.
     */
    private static AccGuideDialog instance;

    private CommonDialog dialog = null;

    public static AccGuideDialog getInstance() {
        if (instance == null) {
            instance = new AccGuideDialog();
        }
        return instance;
    }

    /**
     * The stored dialog is dismissed only once UsageAccService reports running, but the reference
     * is cleared in every case, so a later call does nothing even if the dialog was left open.
     */
    public void dismissDialog() {
        if (dialog != null && UsageAccService.isRunning()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public CommonDialog showDownloadDialog(final Context context, final DownloadTaskDetail.DataEntity entity) {
        if (entity == null) {
            return null;
        }
        // The field receives the guide dialog when the service is off and null when the rule
        // dialog is shown, because showAccDialog returns null on that path.
        dialog = showAccDialog(context, TaskMonitorModel.fromDownloadTask(entity), new DoneCallback() {
            @Override
            public void onDone() {
                // Runs only after verifyAndStart has checked the MD5, launched the app and saved
                // the model.
                TaskRewardManager.getInstance().enqueueDownloadInstall(entity);
            }
        });
        return dialog;
    }

    public CommonDialog showRetainDialog(final Context context, final AllRetainDetail.RetainDetail entity) {
        if (entity == null) {
            return null;
        }
        dialog = showAccDialog(context, TaskMonitorModel.fromRetainDetail(entity), new DoneCallback() {
            @Override
            public void onDone() {
                TaskRewardManager.getInstance().enqueueRetainDetail(entity);
            }
        });
        return dialog;
    }

    /**
     * The positive button opens the cached guide URL in a web view and does nothing if no URL is
     * cached. The negative button closes the dialog and opens accessibility settings for
     * UsageAccService.
     */
    public CommonDialog showGuideDialog(final Context context) {
        final CommonDialog guideDialog = new CommonDialog(context);
        guideDialog.setIcon(R.drawable.xxm_task_dialog_acc_ch);
        guideDialog.setTitle("蓝鲸应用助手未打开");
        guideDialog.setMessage("1、请打开设置-无障碍或辅助功能\n2、点击'蓝鲸应用助手服务'服务，并勾选即可");
        guideDialog.getMessageView().setGravity(Gravity.LEFT);
        guideDialog.setPositiveButton("查看教程", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = UiUtils.getOpenHelperGuideUrl2();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                TaskNavigator.openWebView("蓝鲸应用助手打开教程", url);
            }
        });
        guideDialog.setNegativeButton("前往设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideDialog.dismiss();
                AccessibilityOpener.openAccessibilitySettings(context, UsageAccService.class.getName());
            }
        });
        guideDialog.show();
        return guideDialog;
    }


    public void showRuleDialog(final Context context, final TaskMonitorModel model, final DoneCallback callback) {
        final CommonDialog accShowDailog = new CommonDialog(context);
        accShowDailog.setIcon(R.drawable.xxm_task_dialog_acc_rule_ch);
        accShowDailog.setTitle("规则");
        accShowDailog.getMessageView().setGravity(Gravity.LEFT);
        // The required play time comes from model.appUseTime in seconds. For example, 3725 is
        // shown as 1小时2分钟5秒.
        accShowDailog.setMessage(String.format("1、保持亮屏，并打开App\n2、必须试玩%s后，返回当前界面领取奖励", TextFormat.formatDuration(model.appUseTime)));
        accShowDailog.setPositiveButton("开始试玩", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accShowDailog.dismiss();
                verifyAndStart(context, model, callback);
            }
        });
        accShowDailog.show();
    }

    public void verifyAndStart(final Context context, final TaskMonitorModel model, final DoneCallback callback) {
        // This runs on a new thread so that the MD5 lookup stays off the UI thread; showToast
        // posts to the main handler, so calling it from here is allowed.
        new Thread() {
            @Override
            public void run() {
                UiUtils.showToast(context, "正在验证并打开,请稍等");
                String md5 = Md5Cache.getInstance().getMd5(model.pkg);
                // A null expected MD5 or any case-insensitive mismatch with the installed package
                // stops here, so the app is not launched, the model is not saved and the callback
                // does not run.
                if (model.md5 == null || !model.md5.equalsIgnoreCase(md5)) {
                    UiUtils.showToast(context, "已安装的包校验出错,请卸载后重新安装");
                    return;
                }
                PackageUtils.launchApp(context, model.getPkg());
                // The model is saved only after the launch call, so monitoring starts for a
                // package that has just been opened.
                TaskMonitorManager.getInstance(context).saveModel(model);
                if (callback != null) {
                    callback.onDone();
                }
            }
        }.start();

    }

    /**
     * A null model returns null with no dialog. A non-null return means the setup guide is on
     * screen, not that the task started.
     */
    public CommonDialog showAccDialog(final Context context, final TaskMonitorModel model, final DoneCallback callback) {
        if (model == null) {
            return null;
        }
        if (!UsageAccService.isRunning()) {
            return showGuideDialog(context);
        }
        showRuleDialog(context, model, callback);
        return null;
    }

    public interface DoneCallback {
        void onDone();
    }
}
