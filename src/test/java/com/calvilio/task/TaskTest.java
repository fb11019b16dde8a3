package com.calvilio.task;

import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.guest;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.server;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvilio.biz.provider.ITaskProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The earn tab's jobs, from the tab fragment and the screens it opens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    @Before
    public void login() throws Exception {
        guest();
    }

    /** The earn tab, hosted as the main screen hosts it. */
    static View tab() {
        Fragment fragment = ((ITaskProvider) ARouter.getInstance().build("/task/main").navigation()).getFragment();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the screen the app started last and waits until it shows the text. */
    static Activity next(final String text) throws Exception {
        final Activity activity = open(awaitStarted());
        await(() -> shows(activity.getWindow().getDecorView(), text));
        return activity;
    }

    @Test
    public void earnTabShowsBalanceAndOpensTrialTasks() throws Exception {
        View tab = tab();
        await(() -> shows(tab, "10000"));
        tab.findViewById(R.id.xxm_task_member_trial_money_layout).performClick();
        next("星球消消乐");
    }
}
