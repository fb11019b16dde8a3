/*
 * Fires a VIEW intent for the url and reports whether it could be started.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a url in the system browser.
 */
public class BrowserUtils {
    public static boolean openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets a context that is not an activity, such as the application context,
            // start the browser.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
