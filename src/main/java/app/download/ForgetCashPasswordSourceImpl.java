/*
 * Sends the two forgot-cash-password requests: an SMS code request and the password reset. Each
 * calls start() before subscribing, runs the request on the IO scheduler, and reports to the
 * callback on the main thread. A not-ok response or transport error goes to showError, a good
 * response to attachView, and completion to detachView.
 */
package app.download;

import android.support.v4.util.ArrayMap;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ForgetCashPasswordSourceImpl implements ForgetCashPasswordSource {
    private String TAG = this.getClass().getSimpleName();

    @Override
    public Disposable sendSmsCode(String phone, final MvpPresenter<BaseEntity> callback) {
        UserApi userApi = ApiClient.getInstance().getUserApi();
        // A new batch number is generated on every send, so repeated requests each carry their
        // own.
        String batchNo = BatchNoGenerator.generate();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("batchNo", batchNo);
        // The business path and check flag are fixed for this flow; only the phone varies between
        // calls.
        params.put("business", "/password/cashDraw/smsCode");
        params.put("check", "0");
        params.put("phone", phone);
        Observable<BaseEntity> observable = userApi.postAccountForm(ApiUrls.smsSend, params);
        callback.start();
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Consumer<BaseEntity>() {
            @Override
            public void accept(BaseEntity responseData) throws Exception {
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
    public Disposable resetCashPassword(String phone, String code, String password, final MvpPresenter<BaseEntity> callback) {

        // The API takes the password before phone and code, a different order from this method's
        // parameters, so keep the arguments as listed when editing.
        Observable<BaseEntity> observable = ApiClient.getInstance().getUserApi().resetCashDrawPassword(ApiUrls.cashDrawSmsCode, password, phone, code);
        callback.start();
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Consumer<BaseEntity>() {
            @Override
            public void accept(BaseEntity responseData) throws Exception {
                GsonUtils.toJson2(responseData);
                // A response that arrives but is not ok counts as failure: its msg goes to
                // showError and the view is not told of success.
                if (!responseData.isNetResultOk()) {
                    callback.showError(responseData.getMsg());
                    return;
                }
                callback.attachView(responseData);
            }
        }, new ErrorCallback2<Throwable>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Only the message reaches the callback; the error code is dropped.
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
