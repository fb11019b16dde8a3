/*
 * Lists the callbacks the cash-out screen implements on top of ProgressView: messages; success and
 * failure for the balance query, the amount configuration, setting a cash-out password and the
 * cash-out itself; and a prompt to bind Alipay.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.cashDraw.CashDrawData;

public interface CashDrawContract {
    interface CashDrawView extends ProgressView<Object> {
        void showMessage(String msg);

        void accountBalanceSuccess(AccountBalanceData data);

        void accountBalanceFailed();

        void configRequestSucess(CashDrawData data);

        void configRequestFailed();

        void setCashDrawPasswordSuccess(String password);

        void setCashDrawPasswordFailed(String msg);

        void cashDrawSuccess(int amount);

        void cashDrawFailed(String msg);

        void showBindAlipay();
    }
}
