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

import org.robolectric.shadows.ShadowToast;

/** Steps that several of the 我的 tests take the way the user does. */
final class MineTestSupport {

    private MineTestSupport() {
    }

    static Activity openLogin(int type) throws Exception {
        Navigator.to_SmsLogin(type);
        return open(awaitStarted());
    }

    /** Logs in with a phone through the SMS login screen; returns the intent it starts next. */
    static Intent login(String phone) throws Exception {
        Activity a = openLogin(1);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        a.findViewById(R.id.tv_get_sms_code).performClick();
        ((EditText) a.findViewById(R.id.et_sms)).setText(await(() -> server().lastSmsCode(phone)));
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.tv_login).performClick();
        return awaitStarted();
    }

    /** Opens the screen that a Navigator call starts. */
    static Activity screen(Runnable navigation) throws Exception {
        navigation.run();
        return open(awaitStarted());
    }
}
