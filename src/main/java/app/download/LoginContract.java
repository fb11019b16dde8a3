/*
 * Callbacks the login presenter drives on its view: SMS send and SMS login results, guest login
 * outcome, fetched user info, and plain messages.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.main.info.LoginInfo;

public interface LoginContract {
    interface LoginView extends ProgressView<Object> {
        void smsSendSuccess();

        void smsSendFailed();

        void smsLoginSuccess(String token);

        void guestLoginSuccess(String token);

        void showMessage(String msg);

        void userInfoSuccess(LoginInfo info);

        void guestLoginFailed();
    }

}
