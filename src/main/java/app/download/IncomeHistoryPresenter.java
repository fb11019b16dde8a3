/*
 * Loads one page of income history through IncomeApi and forwards it to the view. Success shows
 * the message and then the entry list, failure shows the message and calls onFailed, and
 * completion hides progress. Each request's Disposable is collected in a composite, so dispose
 * cancels every pending page.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.income.IncomeHistoryData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 收益
 */
public class IncomeHistoryPresenter {
    private IncomeHistoryContract2.View2 view;
    private CompositeDisposable compositeDisposable;
    /**
     * Injected by IncomeHistoryPresenterInjector; it must be set before loadIncomeHistory.
     */
    IncomeApi api;
    private Disposable disposable;

    public IncomeHistoryPresenter(IncomeHistoryContract2.View2 view) {
        this.view = view;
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
                view.loadList(data.getData().getList());
            }

            @Override
            public void showError(String message) {
                view.showMessage(message);
                // A thrown error ends the stream without completion, so hideProgress is not called
                // on that path.
                view.onFailed();

            }

            @Override
            public void detachView() {
                view.hideProgress();

            }

        });
        addDisposable(disposable);
    }

    /**
     * Subscriptions build up here across calls until dispose() clears them.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }



    /**
     * clear keeps the composite open for further adds.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
