/*
 * Reads typed values from an incoming Intent, preferring a query parameter on the intent's data
 * URI and falling back to the extra with the same name. It also creates IntentBuilders whose data
 * URI is a route under the app's link scheme. The lazily created singleton holds the context that
 * init stores, and every builder made by from launches with that context, so init must run before
 * from.
 */
package app.download;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

public class LinkRouter {

    private static LinkRouter instance;
    private Context context;

    /**
     * Creates the instance on first use; its context stays null until init or setContext is
     * called.
     */
    public static LinkRouter getInstance() {
        if (instance == null) {
            instance = new LinkRouter();
        }
        return instance;
    }

    // Parse helpers return null when the value cannot be parsed
    private static Integer parseIntOrNull(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception ignored) {
            return null;
        }
    }

    private static Long parseLongOrNull(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Boolean.parseBoolean does not throw, so this returns false for any value other than a
     * case-insensitive "true", e.g. "yes" or "1".
     */
    private static Boolean parseBooleanOrNull(String value) {
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String getString(Intent intent, String key) {
        if (intent == null) {
            return null;
        }

        Uri uri = intent.getData();

        if (uri != null) {
            String query = uri.getQueryParameter(key);
            if (!TextUtils.isEmpty(query)) {
                return query;
            }
        }
        return intent.getStringExtra(key);
    }

    public static int getInt(Intent intent, String key, int defaultValue) {
        if (intent == null) {
            return defaultValue;
        }

        Uri uri = intent.getData();
        if (uri != null) {
            String query = uri.getQueryParameter(key);
            if (!TextUtils.isEmpty(query)) {
                Integer parseInt = parseIntOrNull(query);
                if (parseInt != null) {
                    return parseInt;
                }
            }
        }

        return intent.getIntExtra(key, defaultValue);
    }

    public static long getLong(Intent intent, String key, long defaultValue) {
        if (intent == null) {
            return defaultValue;
        }

        Uri uri = intent.getData();
        if (uri != null) {
            String query = uri.getQueryParameter(key);
            if (!TextUtils.isEmpty(query)) {
                Long parseLong = parseLongOrNull(query);
                if (parseLong != null) {
                    return parseLong;
                }
            }
        }
        return intent.getLongExtra(key, defaultValue);
    }

    /**
     * Because the boolean parse never yields null, any non-empty query value decides the result,
     * and the extra is read only when the parameter is missing or empty.
     */
    public static boolean getBoolean(Intent intent, String key, boolean defaultValue) {
        if (intent == null) {
            return defaultValue;
        }

        Uri uri = intent.getData();
        if (uri != null) {
            String query = uri.getQueryParameter(key);
            if (!TextUtils.isEmpty(query)) {
                Boolean parseBoolean = parseBooleanOrNull(query);
                if (parseBoolean != null) {
                    return parseBoolean;
                }
            }
        }

        return intent.getBooleanExtra(key, defaultValue);
    }

    /**
     * Reads only extras; the data URI is not checked for lists.
     */
    public static ArrayList<String> getStringList(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        return intent.getStringArrayListExtra(key);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public static void init(Application application) {
        if (application == null) {
            return;
        }

        getInstance().setContext(application.getApplicationContext());
    }

    /**
     * Strips one leading slash, so "/detail?id=1" and "detail?id=1" both become the link scheme
     * followed by detail?id=1; an empty route yields a builder with no data URI.
     */
    public IntentBuilder from(String to) {
        if (TextUtils.isEmpty(to)) {
            return new IntentBuilder(context);
        }
        IntentBuilder builder = new IntentBuilder(context);
        if (to.startsWith("/")) {
            to = to.substring(1, to.length());
        }
        builder.setUri("xxmarket://", to);

        return builder;
    }

}
