/*
 * Requests the account balance through the injected source and hands the result to the view. Data
 * goes to accountBalanceSuccess and errors go to showMessage. Each request joins a composite, so
 * unsubscribe can stop every pending request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * source must be injected before loadAccountBalance is called.
 */
public class WalletPresenter {

    /**
     * Package-private so WalletPresenterInjector can set it; null until then.
     */
    WalletSource source;
    private Disposable disposable;
    private CompositeDisposable disposables;
    private WalletContract.WalletView view;

    public WalletPresenter(WalletContract.WalletView view) {
        this.view = view;
    }

    public void loadAccountBalance() {
        disposable = source.fetchAccountBalance(new MvpPresenter<AccountBalanceData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(AccountBalanceData data) {
                view.accountBalanceSuccess(data);
            }

            @Override
            public void showError(String msg) {
                // Refused replies and transport failures both end here, and no other failure
                // callback is made.
                view.showMessage(msg);
            }

            @Override
            public void detachView() {
            }
        });
        addDisposable(disposable);
    }

    public void addDisposable(Disposable disposable) {
        // Created on first use.
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    public void unsubscribe() {
        // clear keeps the composite reusable, so loadAccountBalance still works after unsubscribe.
        if (disposables != null)
            disposables.clear();
    }
}
