/*
 * Implements ProfileApi with three requests that each run on the io scheduler and deliver results
 * to the main thread. Member info and account balance go through the user API, and client
 * environment goes through the client API from ApiClient. Each sends an ok response to attachView,
 * a not-ok one to showError with the server message, and completion to detachView. A thrown error
 * reaches only showError.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import com.calvilio.biz.entity.task.member.MyMember;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * profile
 */
public class ProfileApiImpl implements ProfileApi {
    private String tag = getClass().getSimpleName();
    @Override
    public Disposable fetchMember(MvpPresenter<MyMember> callback) {
        // Unlike the other two requests, this one does not call start before subscribing, so the
        // callback's first call is attachView or showError.
        return ApiClient.getInstance().getUserApi().getMyMember(ApiUrls.myMember)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<MyMember>() {
                    @Override
                    public void accept(MyMember user) throws Exception {
                        // A response flagged as not ok is reported with its own message and never
                        // reaches attachView.
                        if (!user.isNetResultOk()) {
                            callback.showError(user.getMsg());
                            return;
                        }
                        callback.attachView(user);
                    }
                }, new ErrorCallback2<Throwable>() {
                    // The error code is dropped; only the message is passed on.
                    @Override
                    public void onError(int code, String message) {
                        callback.showError(message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only on normal completion, after the single response has been
                        // handled.
                        callback.detachView();

                    }
                });
    }


    @Override
    public Disposable fetchAccountBalance(MvpPresenter<AccountBalanceData> callback) {
        // Same balance request and flow as AccountApiImpl's fetchAccountBalance.
        Observable<AccountBalanceData> observable = ApiClient.getInstance().getUserApi().getAccountBalance(ApiUrls.accountBalance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // Called on the caller's thread before subscribing, so it comes before any result.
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

    @Override
    public Disposable fetchClientEnv(MvpPresenter<ClientEnvData> callback) {
        // The only request here that uses the client API rather than the user API.
        Observable<ClientEnvData> observable = ApiClient.getInstance().getClientApi().getClientEnv(ApiUrls.clientEnv)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        callback.start();
        // Responses are handled as in the other requests: a not-ok one goes to showError and skips
        // attachView, and completion still calls detachView.
        return observable.subscribe(new Consumer<ClientEnvData>() {
            @Override
            public void accept(ClientEnvData data) throws Exception {
                if (!data.isNetResultOk()) {
                    callback.showError(data.getMsg());
                    return;
                }
                callback.attachView(data);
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
