/*
 * Opens the system accessibility settings screen, returning true if the activity starts and false
 * if startActivity throws.
 */
package app.download;

import android.content.Context;
import android.content.Intent;

public class AccessibilityOpener {

    public static boolean openAccessibilitySettings(Context context, String pkg) {
        final Intent localIntent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        // NEW_TASK lets the screen start even when context is not an Activity, such as the
        // application context.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(localIntent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
