/*
 * Reads the active connection from the platform ConnectivityManager using AppInitializer's
 * application context, so callers need no Context of their own.
 */
package app.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network the app is on: 0 none, 1 wifi, 2 mobile or other.
 */
public class AppInfoUtils {

    public static int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) AppInitializer.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is not yet connected also counts as none, 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
