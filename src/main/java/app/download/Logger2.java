/*
 * Static wrappers over android.util.Log that print only while the shared flag is set.
 */
package app.download;

import android.util.Log;

/**
 * Debug log switch and calls, printed through android.util.Log while isDebug is on.
 */
public class Logger2 {

    /**
     * Public and mutable, so any caller can turn these calls off for the whole process; it starts
     * on.
     */
    public static boolean isDebug = true;

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

}
