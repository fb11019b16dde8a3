/*
 * Keeps the login token and the serialized login info in the default CacheStore under the keys
 * "token" and "login_info". Writes go through putString3 or putObject, so they commit
 * synchronously.
 */
package app.download;

import android.text.TextUtils;

import com.calvilio.biz.BizApp;
import com.calvilio.biz.R;
import com.calvilio.biz.entity.main.info.LoginInfo;

public class UserSession {

    public static String getToken() {
        String token = CacheStore.getInstance(BizApp.getAppContext()).getString("token");
        // A missing token comes back as an empty string, never null.
        return TextUtils.isEmpty(token) ? "" : token;
    }

    public static void clearToken() {
        // Overwrites the key with a string resource value instead of removing it.
        CacheStore.getInstance(BizApp.getAppContext()).putString3("token", BizApp.getAppContext().getString(R.string.xxm_biz_empty));
    }

    public static void saveToken(String token) {
        // Null or empty tokens are ignored, so passing one cannot clear a saved token.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        CacheStore.getInstance(BizApp.getAppContext()).putString3("token", token);
    }

    public static String getLoginPhone() {
        String userInfo = CacheStore.getInstance(BizApp.getAppContext()).getString("login_info");
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }
        // Login info is stored with Gson in CacheStore.putObject but read with
        // GsonUtils.fromJson2, so both must agree on the JSON format.
        LoginInfo loginInfo = GsonUtils.fromJson2(userInfo, LoginInfo.class);
        if (loginInfo == null) {
            return null;
        }
        String phone = loginInfo.getData().getPhone();
        // An empty phone is returned as null.
        return TextUtils.isEmpty(phone) ? null : phone;
    }

    public static LoginInfo getLoginInfo() {
        String userInfo = CacheStore.getInstance(BizApp.getAppContext()).getString("login_info");
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }
        return GsonUtils.fromJson2(userInfo, LoginInfo.class);
    }

    public static void saveLoginInfo(LoginInfo loginInfo) {
        if (loginInfo == null) {
            return;
        }
        CacheStore.getInstance(BizApp.getAppContext()).putObject("login_info", loginInfo);
    }


}
