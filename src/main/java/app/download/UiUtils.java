/*
 * Assorted UI and system helpers used by the task screens. Toasts are posted through the main
 * handler so background threads can call them. Guide URLs are read from the cached client_env_data
 * object. The helpers also start the usage monitor service, fill empty-state views, copy text,
 * open the APK installer and show the reward popup.
 */
package app.download;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import com.calvilio.task.R;
import com.calvilio.task.sv.UsageMonitorService;

import java.io.File;

public class UiUtils {


    public static void clearAdapter(BaseQuickAdapter adapter) {
        // This mutates the adapter's own backing list, then asks it to redraw.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }


    public static void showToast(Context context, final String msg) {
        // Posting to the main handler makes this usable from worker threads, such as the one in
        // AccGuideDialog.verifyAndStart.
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                es.dmoral.toasty.Toasty.normal(context, msg).show();
            }
        });
    }

    public static String getOpenHelperGuideUrl2() {
        // Both URL getters give null when client_env_data has not been cached or has no data.
        ClientEnvData data = CacheStore.getInstance(AppInitializer.getAppContext()).getObject("client_env_data", ClientEnvData.class);
        if (data == null || data.getData() == null) {
            return null;
        }
        return data.getData().getOpenHelperGuideUrl();
    }

    public static String getCloseInterceptGuideUrl2() {
        ClientEnvData data = CacheStore.getInstance(AppInitializer.getAppContext()).getObject("client_env_data", ClientEnvData.class);
        if (data == null || data.getData() == null) {
            return null;
        }
        return data.getData().getCloseInterceptGuideUrl();
    }

    public static void startMonitorService(Context context) {
        System.out.println("UsageMonitorService start.....");
        context.startService(new Intent(context, UsageMonitorService.class));
    }


    public static void showEmptyState(Context context, View emptyView, ImageView emptyImageView, TextView emptyTitleIv, TextView emptySubIv, String title) {
        emptyView.setVisibility(View.VISIBLE);

        emptyImageView.setImageResource(R.drawable.xxm_task_none_img);
        // An empty or null title falls back to the default tap-to-refresh text. Any other title is
        // shown as is.
        if (TextUtils.isEmpty(title)) {
            emptyTitleIv.setText("这里还什么都没有,点击刷新");
        } else {
            emptyTitleIv.setText("" + title);
        }
        emptyTitleIv.setTextColor(context.getResources().getColor(R.color.xxm_task_color_666666));
        emptySubIv.setVisibility(View.GONE);
    }


    public static void copyToClipboard(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", content);
        cmb.setPrimaryClip(clip);
    }


    public static String installApk(Context context, String path) {
        return openApkInstaller(context, path);
    }

    /**
     * Returns null when the installer activity starts, or an error message if startActivity
     * throws.
     */
    public static String openApkInstaller(Context context, String path) {
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        Log.e("UiUtils", "PKG -> " + context + "  " + context.getPackageName());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the activity may start from the application context, which
        // has no task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        FileProviderHelper.setIntentDataAndType(context, intent, "application/vnd.android.package-archive", new File(path), false);
        Log.e("UiUtils", "FileProvider7.setIntentDataAndType end");
        try {
            context.startActivity(intent);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            String errMsg = ExceptionFormatter.format(e);
            // Only messages longer than 1001 characters are cut, to the first 1000. For example,
            // 1500 becomes 1000, and exactly 1001 is kept.
            if (errMsg.length() > 1001) {
                errMsg = errMsg.substring(0, 1000);
            }
            return errMsg;
        }
    }

    /**
     * The reward amount fills the second text line, and the task tips follow a fixed
     * congratulation prefix. The listener runs when any of the popup's buttons dismisses it.
     */
    public static void showRewardDialog(Activity activity, String taskTips, int taskReward,DialogInterface.OnDismissListener onDismissListener) {
        final GetRewardDialog getRewardDialog = new GetRewardDialog(activity);
        getRewardDialog.setTips2("" + taskReward);
        getRewardDialog.setTips("恭喜你获得" + taskTips);
        getRewardDialog.setOnDismissListener(onDismissListener);
        getRewardDialog.show();
    }

}
