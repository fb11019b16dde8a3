package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.cashDrawHistory.CashDrawHistoryData;

/**
 * Loads cash-draw history filtered by state, with the same callback contract as
 * CashDrawSourceImpl.
 */
public class CashDrawHistorySourceImpl implements CashDrawHistorySource {
    private String TAG = this.getClass().getSimpleName();

    @Override
    public Disposable loadCashDrawHistory(String state, final MvpPresenter<CashDrawHistoryData> callback) {
        Observable<CashDrawHistoryData> observable = ApiClient.getInstance().getUserApi()
                .getCashDrawHistory(ApiUrls.cashDraw,state);
        callback.start();
        return observable
                .subscribeOn(IoScheduler.getInstance())
                .observeOn(MainScheduler.getInstance())
                .unsubscribeOn(IoScheduler.getInstance())
                .subscribe(new Consumer<CashDrawHistoryData>() {
                    @Override
                    public void accept(CashDrawHistoryData responseData) throws Exception {
                        GsonUtils.toJson2(responseData);
                        // A not-ok server result goes to showError, not attachView.
                        if (!responseData.isNetResultOk()) {
                            callback.showError(responseData.getMsg());
                            return;
                        }
                        callback.attachView(responseData);

                    }
                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        callback.showError(errorMsg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }
}
