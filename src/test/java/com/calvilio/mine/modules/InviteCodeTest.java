/*
 * Checks invite codes across several phone users. writeCode opens the write-invite-code screen as
 * the current user and submits a code. In the first test, 13500000001 hands out its code,
 * 13500000002 and 13500000004 enter it, and then, back as 13500000001, the pending rewards and the
 * pupils list are checked. Each login replaces the session, so the order of the logins decides who
 * acts. The second test enters a user's own code, which the server refuses.
 */
package com.calvilio.mine.modules;

import static com.calvilio.mine.modules.MineTestSupport.click;
import static com.calvilio.mine.modules.AccountDetailsTest.firstRow;
import static com.calvilio.mine.modules.MineTestSupport.login;
import static com.calvilio.mine.modules.MineTestSupport.screen;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.server;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import app.download.Navigator;
import app.download.UserSession;
import com.calvilio.mine.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Friends enter my invite code; the rewards wait in my to-be-credited list, the friends in my pupils. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    private static Activity writeCode(String code) throws Exception {
        Activity a = screen(Navigator::toWriteInviteCode);
        ((EditText) a.findViewById(R.id.et_invite_code)).setText(code);
        click(a, R.id.tv_right_button);
        return a;
    }

    @Test
    public void friendsCodeGivesTheInviterAPendingReward() throws Exception {
        login("13500000001");
        // The inviter's code is read from its own session before the switch to another user.
        String code = UserSession.getLoginInfo().getData().getInviteCode();
        login("13500000002");
        Activity a = writeCode(code);
        // Success shows 填写成功 and closes the screen.
        await(() -> "填写成功".equals(ShadowToast.getTextOfLatestToast()) && a.isFinishing());
        login("13500000004");
        Activity b = writeCode(code);
        await(b::isFinishing);
        login("13500000001");
        Activity pending = screen(Navigator::toCreditedPending);
        // firstRow only waits until the list has rows. Row 0 is a header, so the reward is read
        // from row 1.
        firstRow(pending, R.id.rv_to_be_credited, R.id.tv_header);
        android.view.View row = ((RecyclerView) pending.findViewById(R.id.rv_to_be_credited)).getChildAt(1);
        assertEquals("好友完成首个任务后到账", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The pending reward per friend is +2.00元.
        assertEquals("+2.00元", ((TextView) row.findViewById(R.id.tv_time_text)).getText().toString());
        RecyclerView pupils = screen(Navigator::toPupils).findViewById(R.id.xxm_task_recycle_view);
        // One pupil for each friend who entered the code: 13500000002 and 13500000004.
        await(() -> pupils.getAdapter().getItemCount() == 2);
    }

    @Test
    public void ownCodeIsRefusedWithTheServersMessage() throws Exception {
        login("13500000003");
        Activity a = writeCode(UserSession.getLoginInfo().getData().getInviteCode());
        await(() -> "不能填写自己的邀请码".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open for another code.
        assertEquals(false, a.isFinishing());
    }
}
