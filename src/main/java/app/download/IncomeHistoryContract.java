/*
 * Declares the income-history screen's callbacks: the loaded income list, messages, a failure
 * signal, and the account balance result or its failure.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.income.IncomeHistoryListBean;

import java.util.List;

public interface IncomeHistoryContract {

    interface View2 extends ProgressView<Object> {

        void loadList(List<IncomeHistoryListBean> item);

        void showMessage(String message);

        void onFailed();

        void accountBalanceSuccess(AccountBalanceData data);

        void accountBalanceFailed();
    }
}
