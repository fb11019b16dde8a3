/*
 * Binds a phone as a guest. openBindPhone("1") opens the bind screen, and the test types the phone
 * and the code the server sent for it, then taps the login button. Afterwards the VIP page must be
 * the next started screen, and the session must report the bound number as its login phone.
 */
package com.calvilio.mine.modules;

import static com.calvilio.mine.modules.MineTestSupport.click;
import static com.calvilio.mine.modules.MineTestSupport.smsCode;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.guest;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.server;
import static com.iwanyue.main.AppTestSupport.target;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import app.download.AppRouter;
import app.download.UserSession;
import com.calvilio.mine.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A guest binds a phone from the reminder's route; type "1" goes on to the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    @Test
    public void bindsThePhoneWithTheServersCodeAndOpensVip() throws Exception {
        guest();
        AppRouter.openBindPhone("1");
        Activity a = open(awaitStarted());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000001");
        ((EditText) a.findViewById(R.id.et_sms)).setText(smsCode(a, R.id.tv_get_sms_code, "13900000001"));
        // click runs the main looper after the tap, so the button's handler is not held back by
        // ButterKnife's guard.
        click(a, R.id.tv_login);
        assertEquals("com.calvilio.task.modules.vipnew.ui.NewVipActivity", target(awaitStarted()));
        // The guest session now carries the bound number.
        assertEquals("13900000001", UserSession.getLoginPhone());
    }
}
