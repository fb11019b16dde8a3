/*
 * Declares the forgot-cash-password screen's callbacks: a message display plus success and failure
 * signals for the reset.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;

public interface ForgetCashPasswordContract {
    interface View2 extends ProgressView<Object> {
        void showMessage(String message);

        void forgetCashPasswordSuccess();

        void forgetCashPasswordFailed();
    }
}
