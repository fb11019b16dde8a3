/*
 * Drives the personal center screen as a guest. The nickname row opens the nickname screen, the
 * update row asks the server and reports that there is no newer version, and the Alipay row needs
 * the Alipay app. The screen stays open across the clicks, so both checks of the first test run on
 * the same activity.
 */
package com.calvilio.mine.modules;

import static com.calvilio.mine.modules.MineTestSupport.click;
import static com.calvilio.mine.modules.MineTestSupport.screen;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.guest;
import static com.iwanyue.main.AppTestSupport.server;
import static com.iwanyue.main.AppTestSupport.target;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.download.Navigator;
import com.calvilio.mine.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account settings lead to the profile screens and ask the server for a newer version. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    @Test
    public void leadsToNicknameAndChecksForUpdates() throws Exception {
        guest();
        Activity a = screen(Navigator::toPersonalCenter);
        click(a, R.id.rl_modify_nickname);
        assertEquals("com.calvilio.mine.modules.modifyNikeName.ui.ModifyNikeNameActivity", target(awaitStarted()));
        click(a, R.id.rl_check_update);
        // The message comes from the biz module's strings, hence com.calvilio.biz.R.
        await(() -> a.getString(com.calvilio.biz.R.string.xxm_biz_no_new_version).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void alipayBindingNeedsTheAlipayApp() throws Exception {
        guest();
        Activity a = screen(Navigator::toPersonalCenter);
        click(a, R.id.rl_bind_alipay);
        // No Alipay package is installed in this test, unlike in CashDrawTest, so binding stops at
        // the install toast. The toast is read right after the click, with no wait.
        assertEquals(a.getString(R.string.xxm_mine_please_install_ali_pay), ShadowToast.getTextOfLatestToast());
    }
}
