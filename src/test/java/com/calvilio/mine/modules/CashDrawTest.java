/*
 * Walks the cash-draw screen for two phone users. One first binds Alipay, sets a withdraw password
 * and then draws. The other has never drawn, and their history is empty. Each test logs in with
 * its own phone number, so the binding and password set in one test are not seen by the other. The
 * first test goes through the dialogs in order: bind, set password, enter password. Each dialog is
 * taken from ShadowDialog's latest dialog right after the click that shows it.
 */
package com.calvilio.mine.modules;

import static com.calvilio.mine.modules.MineTestSupport.click;
import static com.calvilio.mine.modules.MineTestSupport.login;
import static com.calvilio.mine.modules.MineTestSupport.screen;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.server;
import static com.iwanyue.main.AppTestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import app.download.Navigator;
import app.download.UserSession;
import com.calvilio.mine.R;
import com.iwanyue.main.modules.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The cash-draw screen and its history. */
@RunWith(RobolectricTestRunner.class)
public class CashDrawTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    /** The main screen stays below and reloads the session info when the binding changes it. */
    @Test
    public void asksToBindAlipayFirstThenDrawsCash() throws Exception {
        login("13600000001");
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = screen(Navigator::toCashDraw);
        TextView balance = a.findViewById(R.id.tv_balance);
        // The screen is ready once the balance 1.00元 and all 6 amount options have loaded, and
        // only then is the draw button pressed.
        await(() -> "1.00元".equals(balance.getText().toString()));
        RecyclerView amounts = a.findViewById(R.id.rv_amount_options);
        await(() -> amounts.getAdapter().getItemCount() == 6);
        // Alipay is not bound yet, so this first draw asks to bind it in a dialog.
        click(a, R.id.btn_once_cash_draw);
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = a.getString(R.string.xxm_mine_alipay_packname);
        alipay.versionCode = 1;
        // The Alipay package is installed before confirming, because without the app binding only
        // shows a toast (see PersonalCenterTest).
        shadowOf(a.getPackageManager()).installPackage(alipay);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_true).performClick();
        // The binding has taken effect once the session's login info reports bindAlipay as "1".
        await(() -> "1".equals(UserSession.getLoginInfo().getData().getBindAlipay()));

        amounts.measure(0, 0);
        // The amounts list is laid out by hand so that child 0, the first amount, exists to be
        // picked.
        amounts.layout(0, 0, 1080, 1920);
        amounts.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // Alipay is chosen as the draw method before drawing.
        click(a, R.id.rl_cash_draw_ali);
        click(a, R.id.btn_once_cash_draw);
        // No withdraw password exists yet, so this draw opens the set-password dialog, where the
        // new password goes into both fields.
        Dialog set = ShadowDialog.getLatestDialog();
        ((EditText) set.findViewById(R.id.et_new_withdraw_password)).setText("123456");
        ((EditText) set.findViewById(R.id.et_again_withdraw_password)).setText("123456");
        set.findViewById(R.id.tv_commit).performClick();
        // Waiting for the dialog to close ensures the password was saved before the next draw.
        await(() -> !set.isShowing());
        click(a, R.id.btn_once_cash_draw);
        // With a password set, the next draw asks for it instead, and entering it leads to the
        // success page.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_withdraw_password)).setText("123456");
        input.findViewById(R.id.tv_commit).performClick();
        assertEquals("com.calvilio.mine.modules.cashDraw.ui.CashSuccessActivity", target(awaitStarted()));
    }

    @Test
    public void historyOfAUserWithoutDrawsShowsTheEmptyPage() throws Exception {
        login("13600000002");
        Activity a = screen(Navigator::toCashDraw);
        // tv_right_button opens the withdraw history of this user.
        click(a, R.id.tv_right_button);
        Activity history = open(awaitStarted());
        TextView empty = history.findViewById(R.id.tv_no_data);
        // The history shows its empty text because this user has never drawn.
        await(() -> history.getString(R.string.xxm_mine_withdraw_history_null).equals(empty.getText().toString()));
    }
}
