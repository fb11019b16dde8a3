package com.calvilio.mine.modules;

import static com.calvilio.mine.modules.MineTestSupport.click;
import static com.calvilio.mine.modules.MineTestSupport.smsCode;
import static com.calvilio.mine.modules.MineTestSupport.login;
import static com.calvilio.mine.modules.MineTestSupport.screen;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import app.download.Navigator;
import com.calvilio.mine.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/** E11, E12, E5b: the profile and password screens of a phone user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    @Test
    public void changesTheNickname() throws Exception {
        login("13700000001");
        Activity a = screen(Navigator::to_ModifyNickname);
        ((EditText) a.findViewById(R.id.et_nickname)).setText("小明");
        click(a, R.id.tv_right_button);
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && a.isFinishing());
    }

    @Test
    public void uploadsThePickedAvatar() throws Exception {
        login("13700000002");
        Activity a = screen(Navigator::to_ModifyAvatar);
        click(a, R.id.tv_right_button);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://media/external/images/media/1");
        shadowOf(a.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        await(() -> "头像已更新".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetsTheCashPasswordWithTheCodeSentToTheBoundPhone() throws Exception {
        login("13700000003");
        Activity a = screen(Navigator::toForgetCashPassword);
        ((EditText) a.findViewById(R.id.et_sms)).setText(smsCode(a, R.id.tv_get_sms_code, "13700000003"));
        ((EditText) a.findViewById(R.id.et_new_password)).setText("123456");
        ((EditText) a.findViewById(R.id.et_new_password_again)).setText("123456");
        // the server stand-in logs each request's address: the password is not in it
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(log, true));
        try {
            click(a, R.id.btn_sure);
            await(() -> "提现密码已重置".equals(ShadowToast.getTextOfLatestToast()) && a.isFinishing());
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString().contains("/password/cashDraw/smsCode"));
        assertFalse(log.toString().contains("123456"));
    }
}
