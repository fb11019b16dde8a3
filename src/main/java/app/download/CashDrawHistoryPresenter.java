/*
 * Requests cash-draw history for a given state through the injected source and forwards the
 * outcome to the view. A success delivers the record list, and any error calls onFailed. Each
 * request's Disposable is collected so dispose() can cancel pending requests when the screen goes
 * away.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.cashDrawHistory.CashDrawHistoryData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CashDrawHistoryPresenter {

    /**
     * Package-private so the injector can set it after construction; loadHistory needs it set
     * first.
     */
    CashDrawHistorySource source;
    private Disposable disposable;
    private CompositeDisposable disposables;
    private CashDrawHistoryContract.View2 view;

    public CashDrawHistoryPresenter(CashDrawHistoryContract.View2 view) {
        this.view = view;
    }

    public void loadHistory(String state) {

        disposable = source.loadCashDrawHistory(state,new MvpPresenter<CashDrawHistoryData> () {

            @Override
            public void start() {
            }

            @Override
            public void attachView(CashDrawHistoryData data) {
                view.sucess(data.getData().getList());
            }

            @Override
            public void showError(String msg) {
                view.onFailed();
            }

            @Override
            public void detachView() {
            }

        });
        addDisposable(disposable);
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    public void dispose() {
        if (disposables != null) {
            // clear() disposes every pending request but keeps the composite usable, so later
            // loads are still tracked.
            disposables.clear();
        }
    }
}
