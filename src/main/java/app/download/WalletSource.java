/*
 * Contract for the balance request: the result goes to the callback, and the Disposable cancels
 * it.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import io.reactivex.disposables.Disposable;

/**
 * The wallet's balances.
 */
public interface WalletSource {

    Disposable fetchAccountBalance(MvpPresenter<AccountBalanceData> callback);
}
