/*
 * Shares one StubServer across the run and plays the host's part in starting screens. Robolectric
 * records the activities the app starts, and target, open and next resolve those intents through
 * the manifest and open them. await is the common wait: it idles the main looper and polls a
 * condition, because results from the app's request threads are posted back to the main thread.
 * guest logs in through the app's own model and stores the token in UserSession for later
 * requests. host and launcher supply a bare hosting activity and the app's own launch intent.
 */
package com.iwanyue.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import app.download.GuestModelImpl;
import app.download.UserSession;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.main.guestLogin.resp.GuestData;

import stubserver.StubServer;

/**
 * What the tests share: one server stand-in for the whole run (the app reads its address once,
 * from the app.baseUrl setting), and the host's side of starting screens: Robolectric records the
 * intents that the app starts, and the test opens them as the system would.
 */
public final class AppTestSupport {

    /**
     * Null while stopped; server() starts a new one on demand.
     */
    private static StubServer server;
    /**
     * Kept across stops, so a restarted server binds the port of the first one, and the base URL
     * the app read once still points at it.
     */
    private static int port;

    public static StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start(port);
            // The greedy pattern strips everything up to the last colon, so a base URL ending in
            // ":4567" gives 4567.
            port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
            // Published after the start, so the setting always names the running server.
            System.setProperty("app.baseUrl", server.baseUrl());
        }
        return server;
    }

    public static void stopServer() {
        // Expects a running server. The next server() call starts a new one on the same port.
        server.stop();
        server = null;
    }

    /**
     * Logs in as a guest through the app's own model, as the splash screen does, and stores the
     * token that the app then sends.
     */
    public static String guest() throws Exception {
        // A one-element array lets the anonymous callback hand the token back to this method.
        final String[] token = new String[1];
        new GuestModelImpl().guestLogin(new MvpPresenter<GuestData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(GuestData data) {
                token[0] = data.getData().getToken();
            }

            @Override
            public void showError(String msg) {
                // A failed guest login becomes an assertion error instead of being dropped.
                throw new AssertionError(msg);
            }

            @Override
            public void detachView() {
            }
        });
        // await returns only a non-null token, so saveToken never receives null. If no token
        // arrives within 15 seconds, the call fails with "timed out".
        UserSession.saveToken(await(() -> token[0]));
        return token[0];
    }

    /**
     * ARouter keeps the context of its first init for the whole run, and each test has its own
     * application: the routes it starts are pointed at this test's one.
     */
    public static void routeFromThisApp() throws Exception {
        // The context is a static field of ARouter's internal class, reached by reflection because
        // it is not public.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The receiver is null because the field is static.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Runs the main looper until the condition holds: the app's requests run on their own threads
     * and hand their results to the main thread.
     */
    public static <T> T await(Callable<T> condition) throws Exception {
        // Each call waits at most 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling first lets results already posted by request threads run before the condition
            // is checked.
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            // A value counts when it is non-null and not Boolean.FALSE. A condition may therefore
            // return a Boolean, or the value itself, such as an Intent or a URL, which is returned
            // to the caller.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // The short sleep lets background threads make progress between polls.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * The next activity that the app starts.
     */
    public static Intent awaitStarted() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        return await(new Callable<Intent>() {
            @Override
            public Intent call() {
                // Each recorded start is removed once it is returned, so every started activity is
                // handed out only once.
                return shadowOf(app).getNextStartedActivity();
            }
        });
    }

    /**
     * The activity class that the system would pick for an intent, from the manifest.
     */
    public static String target(Intent intent) {
        // An explicit intent names its class. Otherwise the manifest's match is used, and null
        // comes back when nothing matches.
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.name;
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(target(intent));
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether a view in the tree shows the text. */
    public static boolean shows(View view, String text) {
        // This is a substring match, so an empty text matches any TextView.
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
    public static Activity next(final String text) throws Exception {
        final Activity activity = open(awaitStarted());
        View decor = activity.getWindow().getDecorView();
        await(() -> {
            // The decor is measured and laid out again on every poll at a fixed 1080 by 1920 size,
            // so content that arrives later also gets sizes.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return shows(decor, text);
        });
        return activity;
    }

    /** Hosts a tab fragment the way the main screen does. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        // This is the intent for the activity that the manifest marks as this package's launcher.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }
}
