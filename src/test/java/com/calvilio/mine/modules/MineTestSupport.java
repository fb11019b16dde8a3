/*
 * Collects the steps the 我的 tests share: logging in by SMS, fetching the code the server sent,
 * tapping with a looper run, and opening a screen from a Navigator call. login builds on
 * openLogin, smsCode and click. Each method hands back only what callers need: the started intent,
 * the code, or the opened activity.
 */
package com.calvilio.mine.modules;

import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.server;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.download.Navigator;
import com.calvilio.mine.R;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Steps that several of the 我的 tests take the way the user does. */
final class MineTestSupport {

    private MineTestSupport() {
    }

    /**
     * Opens the SMS login screen for the given type. login always passes 1.
     */
    static Activity openLogin(int type) throws Exception {
        Navigator.to_SmsLogin(type);
        return open(awaitStarted());
    }

    /** Logs in with a phone through the SMS login screen; returns the intent it starts next. */
    static Intent login(String phone) throws Exception {
        Activity a = openLogin(1);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_sms)).setText(smsCode(a, R.id.tv_get_sms_code, phone));
        // After this tap the session belongs to this phone, until the next login replaces it.
        click(a, R.id.tv_login);
        return awaitStarted();
    }

    /** Taps the button that sends a code, waits for the server's answer, returns the code. */
    static String smsCode(Activity a, int button, String phone) throws Exception {
        // Counting toasts before the tap keeps an earlier 验证码已发送 toast from ending the wait at
        // once. Only a newer toast with that text counts.
        int toasts = ShadowToast.shownToastCount();
        click(a, button);
        await(() -> ShadowToast.shownToastCount() > toasts && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is looked up on the server by phone number, so the phone must be the one typed
        // into the screen.
        return server().lastSmsCode(phone);
    }

    /** A tap, then the main looper runs, as ButterKnife's click guard waits for the next frame. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the screen that a Navigator call starts. */
    static Activity screen(Runnable navigation) throws Exception {
        navigation.run();
        return open(awaitStarted());
    }
}
