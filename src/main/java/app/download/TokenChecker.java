package app.download;

import android.text.TextUtils;

/**
 * Reports empty when no token is stored (UserSession.getToken()).
 */
public class TokenChecker {

    /**
     * token值是否为空
     */
    public static boolean isTokenEmpty() {
        boolean tokenLost = false;
        if (TextUtils.isEmpty(UserSession.getToken())) {
            tokenLost = true;
        }
        return tokenLost;
    }
}
