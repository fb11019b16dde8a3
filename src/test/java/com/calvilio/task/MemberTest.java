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
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * VIP tasks, membership, invitations and web pages, from the routes the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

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
        com.iwanyue.main.AppTestSupport.routeFromThisApp();
    }

    /** The system web view inside a screen's ThWebView. */
    static org.robolectric.shadows.ShadowWebView web(Activity activity) {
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
        await(() -> web(rules).getLastLoadedUrl());
        assertTrue(web(rules).getLastLoadedUrl().endsWith("/h5/member-rule"));
    }

    @Test
    public void inviteShowsMyCodeQrCodeAndPupils() throws Exception {
        TaskNavigator.openInviteFriends();
        Activity invite = open(awaitStarted());
        TextView code = invite.findViewById(R.id.xxm_task_invite_friends_code_tv);
        await(() -> code.getText().length() > 0);
        // the share buttons wait for the invitation's amount, shown in digits
        await(() -> invite.findViewById(R.id.xxm_task_invite_friends_number1_iv).getVisibility() == android.view.View.VISIBLE);
        invite.findViewById(R.id.xxm_task_invite_friends_share_qrcode_layout).performClick();
        Activity qr = open(awaitStarted());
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
        assertEquals(token, ((app.download.JsBridge) web(web).getJavascriptInterface("dysdk")).getToken());
        // a page of another origin (the same server under another host name) gets no token
        TaskNavigator.openWebPage("常见问题", url.replace("127.0.0.1", "localhost"));
        Activity other = next("常见问题");
        assertEquals("", ((app.download.JsBridge) web(other).getJavascriptInterface("dysdk")).getToken());
    }

    @Test
    public void twoDownloadsFromAPageEachEndTheirOwnDialog() throws Exception {
        TaskNavigator.openWebPage("常见问题", server().baseUrl() + "/h5/faq");
        app.download.JsBridge bridge = (app.download.JsBridge) web(next("常见问题")).getJavascriptInterface("dysdk");
        // the download links redirect to the apps once both dialogs show, as a slow link would
        CountDownLatch shown = new CountDownLatch(1);
        ServerSocket links = new ServerSocket(0, 2, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (ServerSocket socket = links) {
                shown.await();
                for (int i = 0; i < 2; i++) {
                    try (Socket link = socket.accept()) {
                        BufferedReader request = new BufferedReader(new InputStreamReader(link.getInputStream()));
                        String path = request.readLine().split(" ")[1];
                        while (!request.readLine().isEmpty()) {
                        }
                        link.getOutputStream().write(("HTTP/1.1 302 Found\r\nLocation: " + server().baseUrl() + "/download" + path
                                + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes());
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
        for (String pkg : new String[] {"com.example.reader", "com.example.notebook"}) {
            assertEquals(1, bridge.downloadAndInstall("http://127.0.0.1:" + links.getLocalPort() + "/" + pkg + ".apk", pkg));
        }
        List<Dialog> dialogs = await(() -> {
            List<Dialog> open = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof app.download.DownloadDialog && dialog.isShowing()) {
                    open.add(dialog);
                }
            }
            return open.size() == 2 ? open : null;
        });
        shown.countDown();
        await(() -> !dialogs.get(0).isShowing() && !dialogs.get(1).isShowing());
    }

    @Test
    public void buyingVipThatIsNotPaidCancelsTheOrder() throws Exception {
        TaskNavigator.openVipUpgrade(false);
        Activity vip = next("月卡");
        vip.findViewById(R.id.btn_xm_member_submit).performClick();
        next("订单已取消");
    }

    @Test
    public void paidResultStartsTheOrderStatusQuery() throws Exception {
        ARouter.getInstance().build("/task/member/pay/result").withInt("PayResult", 2).withString("OrderNo", "M1").navigation();
        next("支付成功");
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
        await(() -> "请填写注册手机号".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void submitOnADetailThatFailedToLoadIsIgnored() throws Exception {
        com.iwanyue.main.AppTestSupport.stopServer();
        try {
            app.download.LinkRouter.getInstance().from("/task/vip/task/detail").addFlag(android.content.Intent.FLAG_ACTIVITY_NEW_TASK).putInt("id", 1).start();
            Activity detail = next("点击重试");
            detail.findViewById(R.id.xxm_task_vip_task_detail_submit_tv).performClick();
            assertFalse(detail.isFinishing());
        } finally {
            server();
        }
    }
}
