/*
 * Opens the SMS login screen through LinkRouter's "/mine/sms/login" route, with
 * FLAG_ACTIVITY_NEW_TASK and an SMS_LOGIN_TYPE extra of 0.
 */
package app.download;

import android.content.Intent;

public class LoginNavigator {

    public static void openSmsLogin() {
        LinkRouter.getInstance().from("/mine/sms/login")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putInt("SMS_LOGIN_TYPE", 0).start();
    }
}
