package com.calvilio.task;

import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.guest;
import static com.iwanyue.main.AppTestSupport.host;
import static com.iwanyue.main.AppTestSupport.next;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.server;
import static com.iwanyue.main.AppTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.download.TaskMonitorManager;
import app.download.TaskMonitorModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvilio.biz.provider.ITaskProvider;
import com.calvilio.task.modules.retaindetail.adapter.RetainDetailAdapter;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The earn tab's jobs, from the tab fragment and the screens it opens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    /** These tests spend the guest's rewards and orders: the next class gets a fresh server. */
    @AfterClass
    public static void freshServer() {
        com.iwanyue.main.AppTestSupport.stopServer();
    }

    @Before
    public void login() throws Exception {
        guest();
    }

    /** The earn tab, hosted as the main screen hosts it. */
    static View tab() {
        Fragment fragment = ((ITaskProvider) ARouter.getInstance().build("/task/main").navigation()).getFragment();
        host(fragment);
        return fragment.getView();
    }



    @Test
    public void earnTabShowsBalanceAndOpensTrialTasks() throws Exception {
        View tab = tab();
        await(() -> shows(tab, "10000"));
        tab.findViewById(R.id.xxm_task_member_trial_money_layout).performClick();
        next("星球消消乐");
    }

    /** Clicks the first view in the tree that shows exactly the text. */
    static boolean click(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the first row of a list that shows the text, as the user does. */
    static void tapRow(Activity activity, int listId, String text) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; ; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (shows(row, text) && row.performClick()) {
                return;
            }
        }
    }

    /** Takes the app's trial task from the list; returns its detail screen. */
    static Activity takeTrialTask(String app) throws Exception {
        com.calvilio.task.TaskNavigator.openTrialMoney();
        Activity list = next(app);
        tapRow(list, R.id.xxm_task_todo_recycle_view, app);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            click(dialog.getWindow().getDecorView(), "继续领取");
        }
        return next(app);
    }

    @Test
    public void trialRewardIsClaimedThenShownInHistoryAndRetain() throws Exception {
        Activity detail = takeTrialTask("星球消消乐");
        detail.findViewById(R.id.xxm_task_trial_app_detail_get_reward_btn).performClick();
        await(() -> "领取奖励成功".equals(ShadowToast.getTextOfLatestToast()));
        com.calvilio.task.TaskNavigator.openTrialHistory();
        next("奖励已发放");
        // the list shows retain rows only for installed apps: open the row's route as it would
        app.download.LinkRouter.getInstance().from("/task/retain/detail").addFlag(android.content.Intent.FLAG_ACTIVITY_NEW_TASK).putInt("id", detail.getIntent().getIntExtra("id", 0)).start();
        Activity retain = next("去体验");
        ShadowToast.reset();
        // the reward waits for the app's use: its button starts the use step (here the accessibility guide)
        View button = retain.findViewById(R.id.xxm_task_item_retain_btn_tv);
        button.performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "蓝鲸应用助手未打开"));
        // the accessibility service cannot run here: the use step's monitor model, once it has counted the use time
        RecyclerView list = retain.findViewById(R.id.xxm_task_retain_detail_recycle_view);
        TaskMonitorModel used = TaskMonitorModel.fromRetainDetail(((RetainDetailAdapter) list.getAdapter()).getItem(0));
        used.totalUseTime = used.appUseTime;
        TaskMonitorManager.getInstance(retain.getApplicationContext()).saveModel(used);
        button.performClick();
        await(() -> "领取奖励成功".equals(ShadowToast.getTextOfLatestToast()));
        // the claimed app's use time is counted by the monitor service, in the foreground
        android.content.Intent monitor = org.robolectric.Shadows.shadowOf(retain.getApplication()).getNextStartedService();
        org.robolectric.android.controller.ServiceController<com.calvilio.task.sv.UsageMonitorService> controller = Robolectric.buildService(com.calvilio.task.sv.UsageMonitorService.class, monitor).create().startCommand(0, 1);
        assertEquals("任务统计运行中", org.robolectric.Shadows.shadowOf(controller.get()).getLastForegroundNotification().extras.getString("android.title"));
        // a stop ends the service, so that a later start shows the notification again
        controller.withIntent(new android.content.Intent(monitor).putExtra("monitor.action", "stop")).startCommand(0, 2);
        assertTrue(org.robolectric.Shadows.shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void downloadedTrialAppPassesItsCheckAndItsTracksReachTheServer() throws Exception {
        Activity detail = takeTrialTask("每日阅读");
        detail.findViewById(R.id.xxm_task_trial_app_detail_down_btn).performClick();
        // the file's md5 is the task's: the installer is opened on it
        assertEquals("application/vnd.android.package-archive", awaitStarted().getType());
        // the trial's tracks (download started, finished) are uploaded by the app's track thread
        int id = detail.getIntent().getIntExtra("id", 0);
        await(() -> server().tracks(id) > 0);
    }

    @Test
    public void givingUpATrialTaskClosesItOnTheServer() throws Exception {
        Activity detail = takeTrialTask("星球消消乐");
        detail.findViewById(R.id.xxm_task_common_header_back_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(click(dialog.getWindow().getDecorView(), "放弃"));
        await(detail::isFinishing);
        com.calvilio.task.TaskNavigator.openTrialHistory();
        next("已放弃");
    }
}
