package app.download;

import android.content.Intent;

/**
 * Purpose: 登录跳转
 */
public class AppRouter {
    /**
     * openPhoneLoginTip and openBindPhone send the caller's type under the same
     * "remind_phone_login_type" extra, so both targets read one key.
     */
    public static void openPhoneLoginTip(String type) {
        LinkRouter.getInstance().from("/main/phone/login/tip/dialog")
                  .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  .withString("remind_phone_login_type", type)
                  .navigate();
    }

    public static void openBindPhone(String type) {
        LinkRouter.getInstance().from("/mine/bind/phone")
                  .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  .withString("remind_phone_login_type", type)
                  .navigate();
    }

    /**
     * openSmsLogin always sends SMS_LOGIN_TYPE 0; every route here also adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openSmsLogin() {
        LinkRouter.getInstance().from("/mine/sms/login")
                  .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  .withInt("SMS_LOGIN_TYPE", 0)
                  .navigate();
    }

    public static void openHome() {
        LinkRouter.getInstance().from("/main/home")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }
}
