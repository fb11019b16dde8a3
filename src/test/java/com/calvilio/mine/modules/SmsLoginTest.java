/*
 * Drives the SMS login flow through the helpers in MineTestSupport and AppTestSupport, against one
 * StubServer started for the class. Each test reads its outcome from UserSession, from the intents
 * Robolectric records, from the latest toast, or from a view's visibility. All tests share the
 * app's static session, so a test that needs a logged-out start clears the token itself.
 */
package com.calvilio.mine.modules;

import static com.calvilio.mine.modules.MineTestSupport.click;
import static com.calvilio.mine.modules.MineTestSupport.smsCode;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.host;
import static com.iwanyue.main.AppTestSupport.server;
import static com.iwanyue.main.AppTestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.calvilio.mine.modules.MineTestSupport.login;
import static com.calvilio.mine.modules.MineTestSupport.openLogin;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import app.download.UserSession;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvilio.biz.provider.IMineProvider;
import com.calvilio.mine.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The SMS login screen as the phone-login reminder opens it. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @BeforeClass
    public static void start() throws Exception {
        // server() starts the StubServer only once per run and publishes its address before any
        // screen makes a request.
        server();
    }

    @Test
    public void smsCodeFromTheServerLogsInAndOpensHome() throws Exception {
        // login returns the intent that the login started, and target resolves it to the activity
        // class the system would open.
        assertEquals("com.iwanyue.main.modules.main.MainActivity", target(login("13800000001")));
        assertEquals("13800000001", UserSession.getLoginPhone());
    }

    @Test
    public void aLoginShowsTheTaskSectionOfTheOpenMineTab() throws Exception {
        // Earlier tests leave a token behind. Clearing it makes the Mine tab render as logged out,
        // so the task section starts hidden.
        UserSession.clearToken();
        Fragment tab = ((IMineProvider) ARouter.getInstance().build("/mine/main").navigation()).getFragment();
        host(tab);
        View tasks = tab.getView().findViewById(R.id.ll_show_task_layout);
        assertEquals(View.GONE, tasks.getVisibility());
        login("13800000003");
        // The tab that is already hosted must react to the login without being recreated. await
        // polls the main looper until the section turns visible, or fails after 15 seconds.
        await(() -> tasks.getVisibility() == View.VISIBLE);
    }

    @Test
    public void guestFromTheLoginScreenOpensHome() throws Exception {
        Activity a = openLogin(0);
        click(a, R.id.tv_guest_login);
        assertEquals("com.iwanyue.main.modules.main.MainActivity", target(awaitStarted()));
        // Entering as a guest stores no login phone in the session.
        assertNull(UserSession.getLoginPhone());
    }

    @Test
    public void refusesLoginBeforeACodeAndShowsTheServersRefusal() throws Exception {
        Activity a = openLogin(1);
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) a.findViewById(R.id.et_sms)).setText("0000");
        // Tapping login before any code has been requested is refused on the screen itself, with
        // the resource string as the toast.
        click(a, R.id.tv_login);
        assertEquals(a.getString(R.string.xxm_mine_before_get_sms), ShadowToast.getTextOfLatestToast());
        smsCode(a, R.id.tv_get_sms_code, "13800000002");
        click(a, R.id.tv_login);
        // The typed code is not the one the server issued, so the toast shows the server's own
        // error text.
        await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
    }
}
