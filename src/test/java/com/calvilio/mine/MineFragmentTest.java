/*
 * Builds the 我的 tab the way the main screen does: it asks the provider at /mine/main for the
 * fragment and adds it to a plain FragmentActivity. The tests then check what the tab shows from
 * the server's data and where its wallet entry leads. The server starts once per class. There is
 * no @Before, so each test calls guest() itself before building the tab, and the tab loads with
 * that session.
 */
package com.calvilio.mine;

import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.target;
import static com.iwanyue.main.AppTestSupport.guest;
import static com.iwanyue.main.AppTestSupport.server;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvilio.biz.provider.IMineProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The 我的 tab as the main screen gets it: from the provider at /mine/main. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    /** The tab's fragment from the provider, shown in a host activity. */
    private static Fragment mineTab() {
        // The route must yield an IMineProvider, and getFragment hands over the fragment to show.
        Fragment fragment = ((IMineProvider) ARouter.getInstance().build("/mine/main").navigation()).getFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so fragment.getView() is set when this method
        // returns. A plain commit would leave it null until the looper runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void showsBalanceAndToBeCreditedFromTheServer() throws Exception {
        guest();
        Fragment fragment = mineTab();
        TextView balance = fragment.getView().findViewById(R.id.tv_balance);
        // The tab shows the balance with one decimal. The other fields are read only after 1.0 has
        // arrived from the server.
        await(() -> balance.getText().toString().equals("1.0"));
        assertEquals("0.0", ((TextView) fragment.getView().findViewById(R.id.tv_to_be_credited_text)).getText().toString());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_show_task_layout).getVisibility());
    }

    /** The wallet entry of the tab opens the wallet, which shows the balance and leads to cash draw. */
    @Test
    public void walletFromTheTabShowsTheBalanceAndLeadsToCashDraw() throws Exception {
        guest();
        Fragment fragment = mineTab();
        fragment.getView().findViewById(R.id.ll_wallet).performClick();
        // open(awaitStarted()) brings up the wallet activity that the click started.
        Activity wallet = open(awaitStarted());
        TextView balance = wallet.findViewById(R.id.tv_balance);
        // The wallet shows the same balance as the tab, but with two decimals and the 元 unit.
        await(() -> "1.00元".equals(balance.getText().toString()));
        // Pending main-thread work runs before the cash-draw tap, the same step
        // MineTestSupport.click takes after a tap.
        ShadowLooper.idleMainLooper();
        wallet.findViewById(R.id.rl_cash_draw).performClick();
        assertEquals("com.calvilio.mine.modules.cashDraw.ui.CashDrawActivity", target(awaitStarted()));
    }
}
