/*
 * Covers the VIP, membership, invitation, payment-result and web-page screens. Each is opened
 * through TaskNavigator, ARouter or LinkRouter, and then every started intent is followed with
 * next or open. Before each test, the class logs in as a new guest and points ARouter at the
 * current test's application, because ARouter keeps the context of its first init. The tests spend
 * the guest's rewards and orders, so the class stops the server when done. The one test that stops
 * it mid-class starts it again in a finally block, so later tests still have a server.
 */
package com.calvilio.task;

import static com.calvilio.task.TaskTest.tapRow;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.guest;
import static com.iwanyue.main.AppTestSupport.next;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * VIP tasks, membership, invitations and web pages, from the routes the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    /**
     * Set before each test, so the web page test can compare it with what the page's JavaScript
     * bridge returns.
     */
    private static String token;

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
        token = guest();
        // Without this, routes would start from the application of whichever test first
        // initialised ARouter, and awaitStarted, which reads the current application, would never
        // see them.
        com.iwanyue.main.AppTestSupport.routeFromThisApp();
    }

    /** The system web view inside a screen's ThWebView. */
    static org.robolectric.shadows.ShadowWebView web(Activity activity) {
        // ThWebView wraps the platform web view. getView() exposes the android.webkit.WebView,
        // whose shadow records the loaded URLs and the JavaScript interfaces.
        return shadowOf((WebView) ((com.calvilio.biz.widget.ThWebView) activity.findViewById(R.id.xxm_task_web_webview)).getView());
    }

    @Test
    public void vipTasksAreListedAndAMembersOnlyOneIsRefused() throws Exception {
        TaskNavigator.openVipTasks(true);
        Activity list = next("快问");
        // the first row is a members-only task: the server's refusal is shown
        tapRow(list, R.id.xxm_task_todo_recycle_view, "");
        await(() -> "该任务仅限会员领取".equals(ShadowToast.getTextOfLatestToast()));
        TaskNavigator.openVipTaskAudit();
        next("无审核中数据");
    }

    @Test
    public void membershipShowsProductsRulesAndTrialTasks() throws Exception {
        TaskNavigator.openVipUpgrade(false);
        Activity vip = next("月卡");
        vip.findViewById(R.id.tv_vipexp).performClick();
        next("「");
        TaskNavigator.openVipRules();
        Activity rules = open(awaitStarted());
        // await returns as soon as the last loaded URL is non-null, that is, once the page has
        // started loading.
        await(() -> web(rules).getLastLoadedUrl());
        assertTrue(web(rules).getLastLoadedUrl().endsWith("/h5/member-rule"));
    }

    @Test
    public void inviteShowsMyCodeQrCodeAndPupils() throws Exception {
        TaskNavigator.openInviteFriends();
        Activity invite = open(awaitStarted());
        TextView code = invite.findViewById(R.id.xxm_task_invite_friends_code_tv);
        // The code arrives from the server asynchronously, so the view stays empty until that
        // request returns.
        await(() -> code.getText().length() > 0);
        // the share buttons wait for the invitation's amount, shown in digits
        await(() -> invite.findViewById(R.id.xxm_task_invite_friends_number1_iv).getVisibility() == android.view.View.VISIBLE);
        invite.findViewById(R.id.xxm_task_invite_friends_share_qrcode_layout).performClick();
        Activity qr = open(awaitStarted());
        // A non-null drawable counts as done, so this waits until the QR image has been set.
        await(() -> ((ImageView) qr.findViewById(R.id.xxm_task_share_qrcode_iv)).getDrawable());
        invite.findViewById(R.id.xxm_task_invite_friends_my_pupil_layout).performClick();
        next("还没有徒弟");
    }

    @Test
    public void webPageLoadsAndItsBridgeAnswersTheToken() throws Exception {
        String url = server().baseUrl() + "/h5/faq";
        TaskNavigator.openWebPage("常见问题", url);
        Activity web = next("常见问题");
        assertEquals(url, web(web).getLastLoadedUrl());
        // The JavaScript interface named dysdk must hand the page the same token that guest()
        // stored.
        assertEquals(token, ((app.download.JsBridge) web(web).getJavascriptInterface("dysdk")).getToken());
    }

    @Test
    public void buyingVipThatIsNotPaidCancelsTheOrder() throws Exception {
        TaskNavigator.openVipUpgrade(false);
        Activity vip = next("月卡");
        vip.findViewById(R.id.btn_xm_member_submit).performClick();
        // No payment completes in the test, so the screen the app opens next must report the order
        // as cancelled.
        next("订单已取消");
    }

    @Test
    public void paidResultStartsTheOrderStatusQuery() throws Exception {
        // The result screen is opened directly with a payment result and an order number, as a
        // payment flow would pass them.
        ARouter.getInstance().build("/task/member/pay/result").withInt("PayResult", 2).withString("OrderNo", "M1").navigation();
        next("支付成功");
        // getNextStartedService takes a service intent that was recorded and not yet taken, here
        // the order query started by the result screen.
        android.content.Intent query = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.calvilio.task.sv.QueryUserOrderStatusService", query.getComponent().getClassName());
        assertEquals("M1", query.getStringExtra("orderNo"));
    }

    @Test
    public void vipTrialTaskIsTakenAndItsStepsShown() throws Exception {
        ARouter.getInstance().build("/task/vip/exp").navigation();
        Activity exp = next("快问");
        tapRow(exp, R.id.xxm_task_expable_recycle_view, "快问");
        Activity detail = next("上传注册成功截图");
        // an empty form is not submitted: the first missing field is named
        detail.findViewById(R.id.xxm_task_vip_task_detail_submit_tv).performClick();
        // Validation runs before any request, so the toast names the first empty field.
        await(() -> "请填写注册手机号".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void submitOnADetailThatFailedToLoadIsIgnored() throws Exception {
        // With the server gone, the detail request fails and the screen shows its retry state
        // instead of the task.
        com.iwanyue.main.AppTestSupport.stopServer();
        try {
            app.download.LinkRouter.getInstance().from("/task/vip/task/detail").addFlag(android.content.Intent.FLAG_ACTIVITY_NEW_TASK).putInt("id", 1).start();
            Activity detail = next("点击重试");
            detail.findViewById(R.id.xxm_task_vip_task_detail_submit_tv).performClick();
            // With no detail loaded, the submit tap must neither crash nor close the screen.
            assertFalse(detail.isFinishing());
        } finally {
            // Restarting in finally keeps a server up for later tests even when an assertion
            // fails. server() reuses the port of the first start.
            server();
        }
    }
}
