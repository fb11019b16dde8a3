/*
 * Drives the cash-draw screen by turning five source calls into view updates: balance, Alipay
 * binding, cash-draw configuration, the cash-draw request, and setting the cash-draw password.
 * Each call passes the source an anonymous MvpPresenter whose start, attachView, showError and
 * detachView map to view methods. Each call's Disposable goes into a shared composite that
 * dispose() clears. The source field is filled by the injector after construction and must be set
 * before any request method runs.
 */
package app.download;

import android.app.Activity;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.cashDraw.CashDrawData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CashDrawPresenter {
    /**
     * Package-private so CashDrawPresenterInjector can assign it.
     */
    CashDrawSource source;
    /**
     * Holds only the most recent request; the composite tracks all of them.
     */
    private Disposable disposable;
    private CompositeDisposable disposables;
    private CashDrawContract.CashDrawView view;

    public void loadAccountBalance() {
        disposable = source.loadAccountBalance(new MvpPresenter<AccountBalanceData>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(AccountBalanceData data) {
                // Balance errors only call accountBalanceFailed, and the message is dropped.
                view.accountBalanceSuccess(data);

            }

            @Override
            public void showError(String msg) {
                view.accountBalanceFailed();
            }

            @Override
            public void detachView() {

            }
        });
        addDisposable(disposable);
    }

    public CashDrawPresenter(CashDrawContract.CashDrawView showView) {
        this.view = showView;
    }

    public void bindAlipay(Activity activity) {

        disposable = source.bindAlipay(activity, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(BaseEntity data) {
                // The response body is not passed on; the view only learns that binding succeeded.
                view.showBindAlipay();
            }

            @Override
            public void showError(String msg) {
                view.showMessage(msg);
            }

            @Override
            public void detachView() {
            }
        });
        addDisposable(disposable);
    }

    public void loadCashDrawConfig() {

        disposable = source.loadCashDrawConfig(new MvpPresenter<CashDrawData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(CashDrawData data) {
                view.configRequestSucess(data);
            }

            @Override
            public void showError(String msg) {
                // A config failure first shows the message, then notifies the view.
                view.showMessage(msg);
                view.configRequestFailed();
            }

            @Override
            public void detachView() {
            }
        });
        addDisposable(disposable);
    }

    public void cashDraw(String amount, String cashDrawType, String cashDrawPassword) {

        disposable = source.cashDraw(amount, cashDrawType, cashDrawPassword, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {
                // Only cash draw and password setting show progress: start shows it, and
                // detachView hides it on completion.
                view.showProgress();
            }

            @Override
            public void attachView(BaseEntity data) {
                // Passes the response code to the view, so a 2000 response, which the source
                // routes here, can be told apart from other successes.
                view.cashDrawSuccess(data.getCode());
            }

            @Override
            public void showError(String msg) {
                view.cashDrawFailed(msg);
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }

    public void setCashDrawPassword(String password) {
        disposable = source.setCashDrawPassword(password, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(BaseEntity data) {
                // The server message goes both to the success callback and to showMessage.
                view.setCashDrawPasswordSuccess(data.getMsg());
                view.showMessage(data.getMsg());
            }

            @Override
            public void showError(String msg) {
                view.setCashDrawPasswordFailed(msg);
                view.showMessage(msg);
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }

    /**
     * The composite is created on first use; dispose() clears it.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(disposable);
    }


    public void dispose() {
        if (disposables != null) {
            // clear() cancels pending requests yet lets the presenter keep adding new ones.
            disposables.clear();
        }
    }
}
