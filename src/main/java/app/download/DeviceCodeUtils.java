/*
 * Supplies an id for the device, either from the platform setting or from a value kept in
 * CacheStore.
 */
package app.download;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device code sent with logins: the Android id, or else a random id kept in the cache.
 */
public class DeviceCodeUtils {

    public static String getDeviceCode(Context context) {
        // Returns the platform value as it is, with no fallback; getFallbackDeviceCode is a
        // separate call.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getFallbackDeviceCode(Context context) {
        CacheStore store = CacheStore.getInstance(context);
        String code = store.getString("device_code");
        // Generated once and stored under device_code, so later calls read back the same 32 hex
        // characters.
        if (TextUtils.isEmpty(code)) {
            code = UUID.randomUUID().toString().replaceAll("-", "");
            store.putString3("device_code", code);
        }
        return code;
    }
}
