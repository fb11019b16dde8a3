/*
 * Declares the account requests, paged income history and account balance. Each reports through an
 * MvpPresenter callback and returns a Disposable that cancels the request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.income.IncomeHistoryData;
import io.reactivex.disposables.Disposable;

public interface AccountApi {
    Disposable fetchIncomeHistory(String tab, String pageNum, MvpPresenter<IncomeHistoryData> callback);

    Disposable fetchAccountBalance(MvpPresenter<AccountBalanceData> callback);

}
