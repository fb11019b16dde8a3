/*
 * Fetches one page of to-be-credited amounts by account type, change type and page index, and
 * turns the reply into MvpPresenter callbacks. The observable is built first, then start is
 * called. The subscription then runs the request off the main thread and delivers the result on
 * it.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.toBeCredited.ToBeCreditedData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the to-be-credited list from waitInAccount, with the same callback contract as
 * CashDrawHistorySourceImpl.
 */
public class ToBeCreditedSourceImpl implements ToBeCreditedSource {

    @Override
    public Disposable requestList(String accountType, String changeType, String index, final MvpPresenter<ToBeCreditedData> callback) {
        Observable<ToBeCreditedData> observable = ApiClient.getInstance().getUserApi()
                .getToBeCredited(ApiUrls.waitInAccount, accountType, changeType, index);
        // start is called before subscribing, so it runs on the caller's thread ahead of any reply
        // callback.
        callback.start();
        // io does the network work and the main thread gets the callbacks; disposing the returned
        // handle stops delivery.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ToBeCreditedData>() {
                    @Override
                    public void accept(ToBeCreditedData responseData) throws Exception {
                        // Envelope check: a reply the server did not accept reaches showError with
                        // its msg and never reaches attachView.
                        if (!responseData.isNetResultOk()) {
                            callback.showError(responseData.getMsg());
                            return;
                        }
                        callback.attachView(responseData);
                    }
                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Only the failure's message is passed on; errorCode is dropped.
                        callback.showError(errorMsg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Called when the stream completes after a reply, not after a transport
                        // error.
                        callback.detachView();
                    }
                });
    }
}
