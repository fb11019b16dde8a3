/*
 * Declares the callbacks the phone-binding screen implements on top of ProgressView's progress
 * display: messages, loaded user info, and the bind outcome.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.main.info.LoginInfo;

public interface BindPhoneContract {
    interface BindPhoneView extends ProgressView<Object>{

        void showMessage(String msg);
        void userInfoSuccess(LoginInfo info);
        void userBindPhoneSuccess();
        void userBindPhoneFailed();
    }
}
