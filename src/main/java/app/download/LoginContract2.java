/*
 * Declares the success and failure callback pairs that LoginPresenter2 calls on the main thread,
 * one pair per request, with no error text passed.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.main.info.LoginInfo;

public interface LoginContract2 {

    interface View2 extends ProgressView<Object> {

        void userInfoSuccess(LoginInfo l);

        void userInfoFailed();

        void clientInitSuccess();

        void clientInitFailed();

        void userBindPushSuccess();

        void userBindPushFailed();

        void clientAccessSuccess();

        void clientAccessFailed();
    }
}
