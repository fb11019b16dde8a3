/*
 * Runs the Alipay binding chain and the client-environment request with RxJava, and reports
 * results to an MvpPresenter callback. authAlipay fetches an auth info string from the server and
 * hands it to the Alipay AuthTask. It then posts the returned user id and auth code to the bind
 * endpoint, and a failure at any of these stages reaches the error callback. Both public methods
 * subscribe on the IO scheduler and deliver on the Android main thread, so presenter callbacks run
 * on the UI thread. The returned Disposable lets the caller cancel the whole chain.
 */
package app.download;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.mine.alipay.AliPayAuthInfoData;
import com.calvilio.biz.entity.mine.alipay.AuthResult;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;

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

public class AlipayRepositoryImpl implements AlipayRepository {

    @Override
    public Disposable authAlipay(final Activity activity, final MvpPresenter<BaseEntity> presenter) {
        final UserApi userApi = ApiClient.getInstance().getUserApi();

        // The one-element array lets the anonymous functions share the parsed AuthResult. The
        // second flatMap writes it, and the success consumer later reads its user id to cache it.
        final AuthResult[] result = new AuthResult[1];
        Disposable disposable = userApi.getAliPayAuthInfo(ApiUrls.alipayAuthInfo)
                .flatMap(new Function<AliPayAuthInfoData, ObservableSource<Map<String,String>>>() {
                    @Override
                    public ObservableSource<Map<String, String>> apply(AliPayAuthInfoData data) throws Exception {
                        // Runs the server-supplied auth info string through the Alipay SDK, and
                        // the map it yields feeds the next flatMap.
                        return requestAuthInfo(activity, data.getData().getAuthInfo());
                    }
                })
                .flatMap(new Function<Map<String, String>, ObservableSource<BaseEntity>>() {
                    @Override
                    public ObservableSource<BaseEntity> apply(Map<String, String> map) throws Exception {
                        // Wraps the SDK result map; submitAuthResult then decides from its status
                        // and code whether anything is posted.
                        result[0] = new AuthResult(map, true);
                        return submitAuthResult(result[0]);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity o) throws Exception {
                        handleResult(o);
                    }

                    public void handleResult(BaseEntity data) throws Exception {
                        if (data.isNetResultOk()) {
                            // The Alipay user id is stored under alipay_account only after the
                            // server accepts the bind, so a rejected bind leaves the cache as it
                            // was.
                            CacheStore.getInstance(activity).putString3("alipay_account", result[0].getUserId());
                            presenter.attachView(data);
                        } else {
                            presenter.showError(data.getMsg());
                        }
                    }

                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        // An empty or null message is replaced by the fixed bind-failed text, so
                        // the user is not shown a blank error.
                        if (TextUtils.isEmpty(msg)) {
                            presenter.showError("绑定失败");
                        } else {
                            presenter.showError(msg);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // The completion action does not run after an error, so detachView is
                        // reached only on the success path.
                        presenter.detachView();
                    }
                });
        return disposable;
    }


    /**
     * fromCallable defers the SDK call until subscription. In authAlipay that happens inside
     * flatMap, on the IO thread that delivered the server response, not on the thread calling
     * authAlipay.
     */
    private Observable<Map<String, String>> requestAuthInfo(final Activity activity, final String authInfo) {
        //构造Observable对象
        Observable<Map<String, String>> observable =
                Observable.fromCallable(new Callable<Map<String, String>>() {
                    @Override
                    public Map<String, String> call() throws Exception {
                        return doAuth();
                    }

                    public Map<String, String> doAuth() throws Exception {
                        AuthTask alipay = new AuthTask(activity);
                        // Blocks until the SDK returns its result as a key/value map.
                        return alipay.authV2(authInfo, true);
                    }
                });

        return observable;
    }

    /**
     * The bind form is posted only when the result status equals "9000" and the result code equals
     * "200". Any other pair, e.g. status "9000" with code "202", yields an observable that errors
     * with the auth-failed message on subscribe, which ends the chain in the error callback.
     */
    private Observable<BaseEntity> submitAuthResult(AuthResult result) {

        if (TextUtils.equals(result.getResultStatus(), "9000")
                && TextUtils.equals(result.getResultCode(), "200")) {
            final UserApi userApi = ApiClient.getInstance().getUserApi();
            final ArrayMap<String, String> params = new ArrayMap<>();
            // openId comes from the SDK user id and authCode from the SDK auth code.
            params.put("openId", result.getUserId());
            params.put("authCode", result.getAuthCode());
            return userApi.postForm(ApiUrls.alipayBind, params);

        }

        Observable<BaseEntity> observable = Observable.create(new ObservableOnSubscribe<BaseEntity>() {
            @Override
            public void subscribe(ObservableEmitter<BaseEntity> emitter) throws Exception {
                // An exception thrown inside create is delivered as onError, so an auth failure
                // travels the same route as a network error.
                throw new IllegalArgumentException("支付宝授权失败");
            }
        });

        return observable;
    }

    /**
     * Calls start first, then routes a response whose net result is not ok to showError with the
     * server message and a good one to attachView.
     */
    @Override
    public Disposable fetchClientEnv(MvpPresenter<ClientEnvData> presenter) {
        final ClientApi clientApi = ApiClient.getInstance().getClientApi();
        String url = ApiUrls.clientEnv;
        final Observable<ClientEnvData> observable = clientApi.getClientEnv(url);
        // start runs synchronously on the caller's thread before any network work begins.
        presenter.start();

        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ClientEnvData>() {
                    @Override
                    public void accept(ClientEnvData o) throws Exception {
                        handleResult(o);
                    }

                    public void handleResult(ClientEnvData data) throws Exception {
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            presenter.showError(data.getMsg());
                        }
                    }

                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        // Unlike the bind flow, the message is passed through as is, even when
                        // empty.
                        presenter.showError(msg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        presenter.detachView();
                    }
                });
        return disposable;
    }
}
