package app.download;

import android.content.Context;
import android.webkit.WebSettings;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Resolves one redirect hop without following it, so the caller sees the Location target.
 */
public class RedirectResolver {

    public static PathResult.PathInfo resolveRedirect(Context context, String pathUrl) {
        URL url = null;
        try {
            url = new URL(pathUrl);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // Redirects must not be followed, otherwise the 301/302 code and Location header would
            // never be seen.
            conn.setInstanceFollowRedirects(false);
            conn.addRequestProperty("User-Agent", WebSettings.getDefaultUserAgent(context));
            conn.connect();
            int code = conn.getResponseCode();
            Logger2.i("JumpUtils", "DL url code:" + code + " " + pathUrl);

            if (code == HttpURLConnection.HTTP_MOVED_TEMP
                    || code == HttpURLConnection.HTTP_MOVED_PERM) {

                PathResult.PathInfo rectInfo = new PathResult.PathInfo();
                // Both 301 and 302 are reported as 302, so callers cannot tell a permanent move
                // from a temporary one.
                rectInfo.code = 302;
                // May be null when the server sends no Location header.
                rectInfo.url = conn.getHeaderField("Location");
                Logger2.i("JumpUtils", "DL url code:" + code + " locationUrl:" + rectInfo.url);
                return rectInfo;
            } else if (code == 200 || code == 206) {

                PathResult.PathInfo info = new PathResult.PathInfo();
                info.code = code;
                info.url = pathUrl;
                return info;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Any other status, a malformed URL or an I/O error yields null.
        return null;
    }
}
