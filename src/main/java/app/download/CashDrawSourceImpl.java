/*
 * Implements the cash-draw network operations against the user API and reports each outcome to an
 * MvpPresenter callback. Four methods share one pattern: call start(), run the request on the IO
 * scheduler, and deliver on the main thread, sending a not-ok response or transport error to
 * showError, a good response to attachView, and completion to detachView. bindAlipay instead
 * chains three steps: fetch auth info from the server, run the Alipay SDK authorization, then post
 * the resulting user id and auth code to the bind endpoint. It saves the Alipay user id locally
 * only after the server accepts the bind.
 */
package app.download;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.alipay.AliPayAuthInfoData;
import com.calvilio.biz.entity.mine.alipay.AuthResult;
import com.calvilio.biz.entity.mine.cashDraw.CashDrawData;

import java.util.Map;
import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CashDrawSourceImpl implements CashDrawSource {
    private String TAG = this.getClass().getSimpleName();

    @Override
    public Disposable bindAlipay(final Activity activity, final MvpPresenter<BaseEntity> callback) {
        // A one-element array lets the anonymous flatMap and subscriber share the auth result. It
        // is written in the second step and read on success, and is always set by then because
        // success only follows a bind request built from it.
        final AuthResult[] authResults = {null};
        return ApiClient.getInstance().getUserApi().getAliPayAuthInfo(ApiUrls.alipayAuthInfo)
                .flatMap(new Function<AliPayAuthInfoData, ObservableSource<Map<String, String>>>() {
                    @Override
                    public ObservableSource<Map<String, String>> apply(AliPayAuthInfoData aliPayAuthInfoData) throws Exception {
                        // Only the authInfo string in the response's data reaches the SDK step.
                        return requestAuthInfo(activity, aliPayAuthInfoData.getData().getAuthInfo());
                    }
                })
                .flatMap(new Function<Map<String, String>, ObservableSource<BaseEntity>>() {
                    @Override
                    public ObservableSource<BaseEntity> apply(Map<String, String> stringStringMap) throws Exception {
                        // The SDK's result map is wrapped as an AuthResult and kept for the final
                        // step, which stores its user id.
                        authResults[0] = new AuthResult(stringStringMap, true);
                        return bindAccount(authResults[0]);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        // A bind response that is not ok reports its msg and leaves the cached
                        // account untouched.
                        if (!baseEntity.isNetResultOk()) {
                            callback.showError(baseEntity.getMsg());
                            return;
                        }
                        // The Alipay user id is stored under alipay_account before attachView, so
                        // it is already saved when the view reacts.
                        CacheStore.getInstance(activity).putString3("alipay_account", authResults[0].getUserId());
                        callback.attachView(baseEntity);
                    }
                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // An empty or null error message is replaced with a fixed bind-failure
                        // text, so the view still gets something to show.
                        if (TextUtils.isEmpty(errorMsg)) {
                            callback.showError("绑定失败");
                            return;
                        }
                        callback.showError(errorMsg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

    private Observable<Map<String, String>> requestAuthInfo(Activity activity, String authInfo) {
        // fromCallable defers the SDK call until the chain subscribes to it, and any exception it
        // throws becomes an onError instead of escaping.
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                return authenticate();
            }

            public Map<String, String> authenticate() throws Exception {
                // AuthTask needs the Activity to open the Alipay authorization flow; authV2
                // returns the outcome as a key/value map.
                AuthTask authTask = new AuthTask(activity);
                return authTask.authV2(authInfo, true);
            }
        });
    }

    private Observable<BaseEntity> bindAccount(AuthResult authResult) {
        // only bind the account when the Alipay authorization succeeded
        if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
            // Reached only when both strings match exactly: resultStatus "9000" with resultCode
            // "200" posts the bind form, while "9000" with any other code falls to the else
            // branch.
            UserApi userApi = ApiClient.getInstance().getUserApi();
            ArrayMap<String, String> params = new ArrayMap<>();
            // The server receives the Alipay user id as openId, along with the auth code.
            params.put("openId", authResult.getUserId());
            params.put("authCode", authResult.getAuthCode());
            return userApi.postForm(ApiUrls.alipayBind, params);
        } else {
            // Observable.create turns the thrown exception into onError, so the subscriber's error
            // handler reports the failure and no bind request is sent.
            return Observable.create(new ObservableOnSubscribe<BaseEntity>() {
                @Override
                public void subscribe(ObservableEmitter<BaseEntity> e) throws Exception {
                    throw new IllegalArgumentException("支付宝授权失败");
                }
            });
        }
    }

    @Override
    public Disposable loadAccountBalance(final MvpPresenter<AccountBalanceData> callback) {
        Observable<AccountBalanceData> observable = ApiClient.getInstance().getUserApi()
                .getAccountBalance(ApiUrls.accountBalance);
        // As in every request method except bindAlipay, start() runs synchronously on the caller's
        // thread before subscribing.
        callback.start();
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<AccountBalanceData>() {
                    @Override
                    public void accept(AccountBalanceData responseData) throws Exception {
                        GsonUtils.toJson2(responseData);
                        // A response that arrived but is not ok goes to showError with its msg,
                        // and attachView is skipped.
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
                        // Called only on completion. An error ends the stream without this action,
                        // so detachView does not follow showError.
                        callback.detachView();
                    }
                });
    }

    @Override
    public Disposable loadCashDrawConfig(final MvpPresenter<CashDrawData> callback) {
        Observable<CashDrawData> observable = ApiClient.getInstance().getUserApi().getCashDraw(ApiUrls.cashDrawConfig);
        callback.start();
        // Same scheduling as the other requests: network work on IO, callbacks on the main thread,
        // disposal on IO.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Consumer<CashDrawData>() {
            @Override
            public void accept(CashDrawData responseData) throws Exception {
                GsonUtils.toJson2(responseData);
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

    @Override
    public Disposable cashDraw(String amount, String cashDrawType, String password, final MvpPresenter<BaseEntity> callback) {
        UserApi userApi = ApiClient.getInstance().getUserApi();
        ArrayMap<String, String> params = new ArrayMap<>();
        // Keys are sent as written, so the mixed-case cashDrawPassWord differs from the password
        // key used by setCashDrawPassword.
        params.put("amount", amount);
        params.put("cashDrawType", cashDrawType);
        params.put("cashDrawPassWord", password);
        Observable<BaseEntity> observable = userApi.postNoticeForm(ApiUrls.cashDrawList, params);
        // start() shows progress in CashDrawPresenter, so it runs before the request is
        // subscribed.
        callback.start();
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Consumer<BaseEntity>() {
            @Override
            public void accept(BaseEntity responseData) throws Exception {
                // code 2000 is handed to the view like a success
                if (2000 == responseData.getCode()) {
                    callback.attachView(responseData);
                    return;
                }
                // Checked after the 2000 case, so a 2000 response reaches attachView even if
                // isNetResultOk would reject it. Code 2000 goes to attachView, while a rejected
                // response with any other code goes to showError with its msg.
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

    @Override
    public Disposable setCashDrawPassword(String password, final MvpPresenter<BaseEntity> callback) {
        UserApi userApi = ApiClient.getInstance().getUserApi();
        ArrayMap<String, String> params = new ArrayMap<>();
        // The new password is the only form field, and it is posted through the member form
        // endpoint rather than cashDraw's notice form.
        params.put("password", password);
        Observable<BaseEntity> observable = userApi.postMemberForm(ApiUrls.cashDrawPassword, params);
        callback.start();
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Consumer<BaseEntity>() {
            @Override
            public void accept(BaseEntity responseData) throws Exception {
                if (!responseData.isNetResultOk()) {
                    callback.showError(responseData.getMsg());
                    return;
                }
                callback.attachView(responseData);
            }
        }, new ErrorCallback2<Throwable>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Transport failures hand only the message to showError; the error code is not
                // passed on.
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
