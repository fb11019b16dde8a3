package com.calvilio.mine.modules;

import static com.calvilio.mine.modules.MineTestSupport.click;
import static com.calvilio.mine.modules.MineTestSupport.login;
import static com.calvilio.mine.modules.MineTestSupport.screen;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.download.Navigator;
import com.calvilio.mine.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** E4/E5: the cash-draw screen and its history. */
@RunWith(RobolectricTestRunner.class)
public class CashDrawTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    @Test
    public void showsBalanceAndAmountsAndAsksToBindAlipayFirst() throws Exception {
        login("13600000001");
        Activity a = screen(Navigator::toCashDraw);
        TextView balance = a.findViewById(R.id.tv_balance);
        await(() -> "1.00元".equals(balance.getText().toString()));
        RecyclerView amounts = a.findViewById(R.id.rv_amount_options);
        await(() -> amounts.getAdapter().getItemCount() == 6);
        click(a, R.id.btn_once_cash_draw);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_true));
    }

    @Test
    public void historyOfAUserWithoutDrawsShowsTheEmptyPage() throws Exception {
        login("13600000002");
        Activity a = screen(Navigator::toCashDraw);
        click(a, R.id.tv_right_button);
        Activity history = open(awaitStarted());
        TextView empty = history.findViewById(R.id.tv_no_data);
        await(() -> history.getString(R.string.xxm_mine_withdraw_history_null).equals(empty.getText().toString()));
    }
}
