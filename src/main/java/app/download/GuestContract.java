/*
 * Declares the view callbacks that GuestPresenter calls on the main thread. Each request has a
 * success and failure pair, and showMessage carries error text before a failure callback.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;

public interface GuestContract {

    interface View2 extends ProgressView<Object> {

        void guestLoginSuccess(String token);

        void guestLoginFailed();

        void userInfoSuccess(LoginInfo l);

        void userInfoFailed();

        void clientAccessSuccess();

        void clientAccessFailed();


        void clientEnvSuccess(ClientEnvData data);

        void clientEnvFailed();

        void showMessage(String s);
    }
}
