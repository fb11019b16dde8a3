package app.download;

import android.text.TextUtils;

/**
 * Reports empty when AppConfig.channelId is empty; the token itself is not checked.
 */
public class TokenChecker {

    /**
     * token值是否为空
     */
    public static boolean isTokenEmpty() {
        boolean tokenLost = false;
        if (TextUtils.isEmpty(AppConfig.channelId)) {
            tokenLost = true;
        }
        return tokenLost;
    }
}
