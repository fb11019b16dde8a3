/*
 * Opens the notification center as a guest and waits until the list has at least a day header and
 * one notice, then opens that notice. The list is laid out by hand on every try, because rows
 * exist only after a layout pass. The lambda returns false until two rows are there.
 */
package com.calvilio.mine.modules;

import static com.calvilio.mine.modules.MineTestSupport.screen;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.guest;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.server;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.download.Navigator;
import com.calvilio.mine.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notices grouped by day, and one notice opened from the list. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    @Test
    public void listsNoticesUnderTheirDayAndOpensOne() throws Exception {
        guest();
        Activity a = screen(Navigator::toNotificationCenter);
        RecyclerView list = a.findViewById(R.id.rv_notification_center);
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() >= 2;
        });
        // Row 0 is the day header. Only its length of 10 characters is checked, not the day
        // itself.
        assertEquals(10, ((TextView) list.getChildAt(0).findViewById(R.id.tv_header)).getText().length());
        // Row 1 is the first notice under that day, and its detail must show 新人红包已到账.
        list.getChildAt(1).performClick();
        Activity detail = open(awaitStarted());
        assertEquals("新人红包已到账", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }
}
