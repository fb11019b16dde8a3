/*
 * Opens app screens by passing a route path to the LinkRouter singleton, each time adding
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from outside an
 * Activity context. Both phone-related methods pass the caller's type under the same extra key,
 * remind_phone_login_type.
 */
package app.download;

import android.content.Intent;

/**
 * Purpose: 登录跳转
 */
public class AppRouter {
    public static void openPhoneLoginTip(String type) {
        LinkRouter.getInstance().from("/main/phone/login/tip/dialog")
                  .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                  .putString("remind_phone_login_type", type)
                  .start();
    }

    public static void openBindPhone(String type) {
        LinkRouter.getInstance().from("/mine/bind/phone")
                  .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                  .putString("remind_phone_login_type", type)
                  .start();
    }

    /**
     * SMS_LOGIN_TYPE is fixed at 0 here, so callers cannot choose another value.
     */
    public static void openSmsLogin() {
        LinkRouter.getInstance().from("/mine/sms/login")
                  .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                  .putInt("SMS_LOGIN_TYPE", 0)
                  .start();
    }

    public static void openHome() {
        LinkRouter.getInstance().from("/main/home")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }
}
