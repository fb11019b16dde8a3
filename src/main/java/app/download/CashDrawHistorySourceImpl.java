/*
 * Fetches cash-draw history for a state from the user API and reports the result to the callback.
 * callback.start() runs on the calling thread before subscribing. The request then runs on the IO
 * scheduler, and every later callback arrives on the main thread.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.cashDrawHistory.CashDrawHistoryData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CashDrawHistorySourceImpl implements CashDrawHistorySource {
    private String TAG = this.getClass().getSimpleName();

    @Override
    public Disposable loadCashDrawHistory(String state, final MvpPresenter<CashDrawHistoryData> callback) {
        Observable<CashDrawHistoryData> observable = ApiClient.getInstance().getUserApi()
                .getCashDrawHistory(ApiUrls.cashDraw,state);
        callback.start();
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<CashDrawHistoryData>() {
                    @Override
                    public void accept(CashDrawHistoryData responseData) throws Exception {
                        GsonUtils.toJson2(responseData);
                        // A delivered response can still be a failure: when isNetResultOk is
                        // false, its msg goes to showError and attachView is skipped.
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
                        // Runs only on normal completion. After an error RxJava skips this action,
                        // so detachView is not called.
                        callback.detachView();
                    }
                });
    }
}
