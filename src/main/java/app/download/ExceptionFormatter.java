/*
 * Static helpers for error handling: turning a throwable into printable text and closing streams
 * without checked exceptions.
 */
package app.download;

import android.util.Log;

import java.io.Closeable;

/**
 * Formats an exception's stack trace and closes streams quietly.
 */
public class ExceptionFormatter {
    public static String format(Throwable e) {
        return Log.getStackTraceString(e);
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored and any exception from close is swallowed, so it can be called in
        // finally blocks.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }
}
