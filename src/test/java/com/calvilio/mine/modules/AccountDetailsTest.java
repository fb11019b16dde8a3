/*
 * Opens the gold and income history screens through Navigator, as the wallet does, and reads their
 * first row with firstRow, which InviteCodeTest also uses. firstRow lays the list out on every try
 * and yields null until a first row exists. Each test starts as a guest, whose history holds the
 * entry 新人红包.
 */
package com.calvilio.mine.modules;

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

/** The gold and income histories, opened as the wallet opens them. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    /** The text of a view in the first row of a list, once the list has rows. */
    static String firstRow(Activity a, int list, int text) throws Exception {
        RecyclerView rv = a.findViewById(list);
        return await(() -> {
            // Measuring and laying out at 1080 by 1920 makes the RecyclerView create and bind
            // rows. Without a layout pass, getChildCount stays 0 in a test.
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            // The view with the given id in row 0 must be a TextView, or the cast fails.
            return rv.getChildCount() == 0 ? null : ((TextView) rv.getChildAt(0).findViewById(text)).getText().toString();
        });
    }

    @Test
    public void goldDetailShowsGoldAndHistory() throws Exception {
        guest();
        Navigator.toGoldDetail();
        Activity a = open(awaitStarted());
        // The first history entry is 新人红包, and the gold total then reads 0.0.
        assertEquals("新人红包", firstRow(a, R.id.rv_glod_detail, R.id.tv_title));
        TextView gold = a.findViewById(R.id.tv_gold_text);
        await(() -> "0.0".equals(gold.getText().toString()));
    }

    @Test
    public void incomeDetailShowsIncomeHistory() throws Exception {
        guest();
        Navigator.toIncomeDetail();
        Activity a = open(awaitStarted());
        // The income screen uses the same list id as the gold screen. Its amount +1.00 is read
        // only after firstRow has returned, so the rows exist.
        assertEquals("新人红包", firstRow(a, R.id.rv_glod_detail, R.id.tv_title));
        assertEquals("+1.00", ((TextView) a.findViewById(R.id.tv_time_text)).getText().toString());
    }
}
