/*
 * Loads the account balance and the paged income history through AccountApi and forwards the
 * results to the view: the message, then the data or a failure call. Neither request shows
 * progress on start, yet both hide it on completion. Every request's Disposable goes into one
 * composite, while the disposable field keeps only the latest.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.income.IncomeHistoryData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 账号余额
 */
public class BalancePresenter {
    private IncomeHistoryContract.View2 view;
    private CompositeDisposable compositeDisposable;
    /**
     * Injected through BalancePresenterInjector; both load methods need it.
     */
    AccountApi api;
    private Disposable disposable;

    public BalancePresenter(IncomeHistoryContract.View2 view) {
        this.view = view;
    }
    //账号余额
    public void loadAccountBalance() {
        disposable = api.fetchAccountBalance(new MvpPresenter<AccountBalanceData>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(AccountBalanceData data) {
                view.showMessage(data.getMsg());
                view.accountBalanceSuccess(data);
            }

            @Override
            public void showError(String message) {
                view.showMessage(message);
                // A thrown error does not lead to detachView, so progress is left as it was.
                view.accountBalanceFailed();
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);

    }
    //收益历史（金币明细）
    public void loadIncomeHistory(String tab, String pageNum) {
        disposable = api.fetchIncomeHistory(tab, pageNum, new MvpPresenter<IncomeHistoryData>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(IncomeHistoryData data) {
                view.showMessage(data.getMsg());
                // Reads the list inside the response's data object and hands it to the view in one
                // call.
                view.loadList(data.getData().getList());
            }

            @Override
            public void showError(String message) {
                view.showMessage(message);
                view.onFailed();

            }

            @Override
            public void detachView() {
                view.hideProgress();

            }

        });
        addDisposable(disposable);
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }



    /**
     * Cancels every request added so far. Later loads can still add to the cleared composite.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
