/*
 * Starts the app from its launcher intent and checks which screen it opens next. In the normal
 * case, the guest login leads into the four main tabs. When phone-state access is refused, the app
 * still reaches the main screen. Two cases end at SMS login: a guest login that fails because the
 * server is stopped, and a user-info request that is answered as unauthorized. Results are read
 * from the started intents, from UserSession and from the visible views.
 */
package com.iwanyue.main;

import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.launcher;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.shows;
import static com.iwanyue.main.AppTestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.iwanyue.main.modules.main.MainActivity;
import com.iwanyue.main.modules.splash.ui.SplashActivity;
import com.iwanyue.main.modules.tip.PhoneLoginTipActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.Dispatcher;

import app.download.ApiClient;
import app.download.LoginModelImpl;
import app.download.UserSession;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Compared as a class name because target resolves intents to names.
     */
    private static final String SMS_LOGIN = "com.calvilio.mine.modules.smsLogin.ui.SmsLoginActivity";

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.server();
    }

    @Test
    public void startsAsAGuestIntoTheFourTabs() throws Exception {
        Intent launcher = launcher();
        assertEquals(SplashActivity.class.getName(), target(launcher));
        open(launcher);

        // The splash screen logs in as a guest before starting the main screen, so a token and
        // login info are stored by this point.
        Intent next = awaitStarted();
        assertEquals(MainActivity.class.getName(), target(next));
        assertFalse(TextUtils.isEmpty(UserSession.getToken()));
        assertNotNull(UserSession.getLoginInfo());

        Activity main = open(next);
        RadioGroup tabs = main.findViewById(R.id.main_tabs);
        String[] names = {"首页", "省钱", "任务", "我的"};
        assertEquals(names.length, tabs.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((RadioButton) tabs.getChildAt(i)).getText().toString());
        }

        // A guest has no phone: once the session info is in, the 任务 tab's VIP button reminds to bind one.
        tabs.check(R.id.main_tab_task);
        View tab = main.findViewById(com.calvilio.task.R.id.xxm_task_member_vip_upgrade_layout);
        Dispatcher requests = ApiClient.getInstance().getHttpClient().dispatcher();
        // Waits until the balance shows and the HTTP client has no calls running, so the session
        // info that the VIP button checks has arrived.
        await(() -> shows(main.getWindow().getDecorView(), "10000") && requests.runningCallsCount() == 0);
        // Callbacks posted as the last call finished may still be queued. The short sleep and the
        // looper idle below let them run before the tap.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        tab.performClick();
        // A guest has no phone, so the tap opens the phone-login reminder instead of the upgrade
        // screen.
        assertEquals(PhoneLoginTipActivity.class.getName(), target(awaitStarted()));
    }

    @Test
    public void startsAsAGuestWhenThePhoneStateIsRefused() throws Exception {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Phone-state reads are denied. Clearing the token makes the splash screen log in again
        // under that refusal.
        Shadows.shadowOf(phone).setReadPhoneStatePermission(false);
        UserSession.clearToken();
        open(launcher());
        assertEquals(MainActivity.class.getName(), target(awaitStarted()));
    }

    @Test
    public void aFailedGuestLoginOpensSmsLogin() throws Exception {
        // With no server running, the splash screen's guest login request fails.
        AppTestSupport.stopServer();
        try {
            open(launcher());
            assertEquals(SMS_LOGIN, target(awaitStarted()));
        } finally {
            // Restarted in finally, on the same port, so later tests keep a server even if the
            // assertion fails.
            AppTestSupport.server();
        }
    }

    @Test
    public void anUnauthorizedReplyOpensSmsLogin() throws Exception {
        // The server does not know this token, so the user-info request comes back unauthorized.
        UserSession.saveToken("not-a-session");
        // The callbacks are empty because the check is on the screen the app starts, not on what
        // the presenter receives.
        new LoginModelImpl().fetchUserInfo(new MvpPresenter<LoginInfo>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(LoginInfo data) {
            }

            @Override
            public void showError(String msg) {
            }

            @Override
            public void detachView() {
            }
        });
        assertEquals(SMS_LOGIN, target(awaitStarted()));
    }
}
