/*
 * Wraps named SharedPreferences files behind one cached instance per file name, so repeated
 * getInstance calls with the same name share one store. Strings and objects are written with a
 * synchronous commit and booleans with an asynchronous apply. Objects are stored as Gson JSON
 * strings and read back the same way.
 */
package app.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Lint would flag the commit() calls, and this suppression keeps them.
 */
@SuppressLint("ApplySharedPref")
public final class CacheStore {

    private Context context;
    private SharedPreferences prefs;

    /**
     * Keyed by preference file name. The Context passed on the first call for a name is kept for
     * that store's lifetime, and later contexts are ignored.
     */
    private static SimpleArrayMap<String, CacheStore> instances = new SimpleArrayMap<>();

    public static CacheStore getInstance(Context context) {
        return getInstance(context, "");
    }

    public static CacheStore getInstance(Context context, String name) {
        // A null, empty or whitespace-only name, such as "  ", falls back to the shared default
        // file.
        if (isBlank(name)) {
            name = "spUtils";
        }
        CacheStore store = instances.get(name);
        if (store == null) {
            store = new CacheStore(context, name);
            instances.put(name, store);
        }
        return store;
    }


    private CacheStore(Context context, String name) {
        this.context = context;
        prefs = this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 缓存存储string
     */
    public void putString3(@NonNull String key, @NonNull String value) {
        // Always commits, so the call blocks until the write reaches disk.
        putString2(key, value, true);
    }

    public void putString2(@NonNull String key, @NonNull String value, boolean commit) {
        if (commit) {
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * 缓存取值string
     */
    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    public String getString(@NonNull String key, @NonNull String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * 缓存存储boolean
     */
    public void putBoolean3(@NonNull String key, boolean value) {
        // Unlike putString3, this applies: memory updates at once and the disk write finishes in
        // the background, so a crash right after can lose it.
        putBoolean2(key, value, false);
    }

    public void putBoolean2(@NonNull String key, boolean value, boolean commit) {
        if (commit) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * 缓存取值boolean
     */
    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 缓存存储对象
     */
    public void putObject(String key, Object object) {
        putString3(key, new Gson().toJson(object));
    }

    /**
     * 获取缓存对象
     */
    public <Result> Result getObject(String key, Class<Result> clazz) {
        // A missing key and a stored empty string both give null rather than a default object.
        String value = getString(key, "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return new Gson().fromJson(value, clazz);
    }

    /**
     * True for null, empty or all-whitespace input, and stops at the first non-whitespace
     * character.
     */
    private static boolean isBlank(final String value) {
        if (value == null) {
            return true;
        }
        final int size = value.length();
        for (int i = 0; i < size; i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
