/*
 * Implements AccountApi by building a request on the user API from ApiClient with a path from
 * ApiUrls. The request runs on the io scheduler and its results arrive on the Android main thread.
 * Both methods follow one sequence: start on the calling thread, then attachView or showError for
 * the response, then detachView when the stream completes. RxJava ends a stream with either an
 * error or completion, never both, so a thrown error reaches only showError and never detachView.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.income.IncomeHistoryData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * account
 */
public class AccountApiImpl implements AccountApi {
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable fetchIncomeHistory(String tab, String pageNum, MvpPresenter<IncomeHistoryData> callback) {
        // tab and pageNum go into the request as given. unsubscribeOn moves disposal of the
        // upstream off the main thread onto io.
        Observable<IncomeHistoryData> observable = ApiClient.getInstance().getUserApi().getIncomeHistory(ApiUrls.accountHistory,tab, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // start runs synchronously before subscribing, so it comes before every other callback.
        callback.start();
        return observable.subscribe(new Consumer<IncomeHistoryData>() {
            @Override
            public void accept(IncomeHistoryData data) throws Exception {
                GsonUtils.toJson2(data);
                // A response that arrives but reports failure goes to showError with the server
                // message and skips attachView. Completion still follows, so detachView runs after
                // it.
                if (!data.isNetResultOk()) {
                    callback.showError(data.getMsg());
                    return;
                }
                callback.attachView(data);
            }
        }, new ErrorCallback2<Throwable>() {
            // Only the message is forwarded; the code is dropped.
            @Override
            public void onError(int code, String message) {
                callback.showError(message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                callback.detachView();

            }
        });
    }

    @Override
    public Disposable fetchAccountBalance(MvpPresenter<AccountBalanceData> callback) {
        // Same flow as the income history request, for the balance path with no parameters.
        Observable<AccountBalanceData> observable = ApiClient.getInstance().getUserApi().getAccountBalance(ApiUrls.accountBalance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        callback.start();
        return observable.subscribe(new Consumer<AccountBalanceData>() {
            @Override
            public void accept(AccountBalanceData user) throws Exception {
                GsonUtils.toJson2(user);
                if (!user.isNetResultOk()) {
                    callback.showError(user.getMsg());
                    return;
                }
                callback.attachView(user);
            }
        }, new ErrorCallback2<Throwable>() {
            @Override
            public void onError(int code, String message) {
                callback.showError(message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                callback.detachView();

            }
        });
    }

}
