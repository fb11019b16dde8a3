/*
 * Static methods that start screens. The task module's own screens go through LinkRouter, whose
 * IntentBuilder gets the path plus extras such as id, title or vip. Other screens are handed over
 * to Navigator or LoginNavigator. Plain opens go through from, which adds FLAG_ACTIVITY_NEW_TASK.
 * The two for-result opens build their intent without that flag and need the calling activity.
 */
package com.calvilio.task;

import android.app.Activity;
import android.content.Intent;

import app.download.IntentBuilder;
import app.download.LinkRouter;
import app.download.LoginNavigator;
import app.download.Navigator;

import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.biz.entity.task.task.AllDownloadTasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the task module's screens through their LinkRouter paths (xxmarket://task/...), with the
 * extras each screen reads; the other modules' screens through Navigator.
 */
public class TaskNavigator {

    /**
     * The request code of the detail screens opened for a result (TrialMoneyActivity.REQ_CODE).
     */
    private static final int REQ_CODE = 1000;

    /**
     * NEW_TASK is what allows an activity to be started from a context that is not an activity.
     * The for-result variants skip this helper because an activity started with that flag returns
     * a cancelled result at once.
     */
    private static IntentBuilder from(String path) {
        return LinkRouter.getInstance().from(path).addFlag(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void openTrialMoney() {
        from("/task/trial/money").start();
    }

    public static void openTrialDetail(AllDownloadTasks.TrialDownloadTask task) {
        // The detail screen receives both the task id and its title; openRetainDetail passes only
        // the id.
        from("/task/trial/detail").putInt("id", task.getId()).putString("title", task.getTitle()).start();
    }

    public static void openTrialDetailForResult(Activity activity, int userTaskId) {
        // Here the id is a user task id rather than the task's own id as in openTrialDetail; the
        // result returns to the given activity under REQ_CODE.
        LinkRouter.getInstance().from("/task/trial/detail").putInt("id", userTaskId).startForResult(activity, REQ_CODE);
    }

    public static void openRetainDetail(AllDownloadTasks.TrialDownloadTask task) {
        from("/task/retain/detail").putInt("id", task.getId()).start();
    }

    public static void openTrialHistory() {
        from("/task/trial/history").start();
    }

    public static void openVipTasks(boolean vip) {
        // The vip extra is the caller's flag, passed on unchanged.
        from("/task/vip/tasks").putBoolean("vip", vip).start();
    }

    public static void openVipTaskDetail(AllCollectTasks.CollectDownloadTask task) {
        from("/task/vip/task/detail").putInt("id", task.getId()).start();
    }

    public static void openVipTaskDetailForResult(Activity activity, int userTaskId) {
        // Shares REQ_CODE with openTrialDetailForResult.
        LinkRouter.getInstance().from("/task/vip/task/detail").putInt("id", userTaskId).startForResult(activity, REQ_CODE);
    }

    public static void openVipTaskAudit() {
        from("/task/vip/tasks/audit").start();
    }

    /**
     * Shows the images at the given addresses, starting at the count-th (from 1).
     */
    public static void openVipTaskPreview(int count, List<String> names) {
        // names is copied into a new ArrayList, so later changes to the caller's list do not reach
        // the extras, and a null list throws here. With count 2 and three names, the preview
        // starts at the second image.
        from("/task/vip/task/preview").putInt("count", count).putStringList("names", new ArrayList<>(names)).start();
    }

    public static void openVipRules() {
        from("/task/vip/rules").start();
    }

    /**
     * A member renews (MemberAction 1), anyone else buys (0).
     */
    public static void openVipUpgrade(boolean isVip) {
        Navigator.toNewVipWithAction(isVip ? 1 : 0);
    }

    public static void openInviteFriends() {
        from("/task/invite/friends").start();
    }

    public static void openShareQrcode(String link) {
        from("/task/share/qrcode").putString("url", link).start();
    }

    public static void openMyPupils() {
        Navigator.toPupils();
    }

    public static void openIncomeDetail() {
        Navigator.toIncomeDetail();
    }

    public static void openWalletPage() {
        Navigator.toWallet();
    }

    /**
     * Leads to the same wallet screen as openWalletPage.
     */
    public static void openBalance() {
        Navigator.toWallet();
    }

    public static void openYuanbao() {
        Navigator.toGoldDetail();
    }

    public static void openWebPage(String title, String url) {
        Navigator.toWebView(title, url);
    }

    /**
     * Ends in Navigator.toWebView with the same arguments as openWebPage.
     */
    public static void openWebView(String title, String url) {
        Navigator.toWebView(title, url);
    }

    public static void openSmsLogin() {
        LoginNavigator.openSmsLogin();
    }
}
