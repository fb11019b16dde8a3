/*
 * Formats the current local time as yyyyMMdd_HHmmss with Locale.US, so the digits stay ASCII
 * whatever the device locale.
 */
package app.download;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time as text, fit for a file name.
 */
public class TimeUtils {
    public static String currentTime() {
        // A new formatter per call, since a SimpleDateFormat is not shared safely between threads.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
