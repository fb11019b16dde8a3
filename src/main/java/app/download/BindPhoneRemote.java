/*
 * Performs the phone-binding network calls through ApiClient and reports each one to an
 * MvpPresenter callback. Every method builds its request, calls callback.start on the caller's
 * thread, then subscribes with work on the io scheduler and delivery on the Android main thread,
 * and returns the Disposable. An item whose isNetResultOk is true goes to attachView, otherwise
 * its message goes to showError. Stream errors reach showError through ErrorCallback2, and normal
 * completion calls detachView.
 */
package app.download;

import android.support.v4.util.ArrayMap;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.info.LoginInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneRemote implements BindPhoneService {

    private String tag = getClass().getSimpleName();

    @Override
    public Disposable bindPhone(String phone, String smsCode, MvpPresenter<BaseEntity> callback) {
        // Posts phone and smsCode as form fields to ApiUrls.bindPhone through the user API.
        UserApi api = ApiClient.getInstance().getUserApi();
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("smsCode", smsCode);
        Observable<BaseEntity> observable = api.postUserForm(ApiUrls.bindPhone, map);
        // start runs before subscribing and on the calling thread, so the view can show progress
        // before the request goes out.
        callback.start();
        // work on the io scheduler, deliver results on the main thread
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        handleEntity(baseEntity);
                    }

                    // A server-side failure arrives as a normal item, so it is split here: only
                    // isNetResultOk leads to attachView.
                    public void handleEntity(BaseEntity baseEntity) throws Exception {
                        if (baseEntity.isNetResultOk()) {
                            callback.attachView(baseEntity);
                        } else {
                            callback.showError(baseEntity.getMsg());
                        }
                    }
                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Errors raised by the stream, including any thrown from the item handler,
                        // land here; completion and detachView do not follow in that case.
                        callback.showError(errorMsg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only on normal completion, after the item has been handled.
                        callback.detachView();
                    }
                });
    }

    @Override
    public Disposable requestSmsCode(String phone, final MvpPresenter<BaseEntity> callback) {
        UserApi api = ApiClient.getInstance().getUserApi();
        //生成batchNo
        String batchNo = BatchNoGenerator.generate();
        // The form carries a fresh batch number, a fixed business path, a fixed check value and
        // the phone; this request goes to the account API's smsSend URL rather than the user API.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("batchNo", batchNo);
        map.put("business", "/user/bind/phone");
        map.put("check", "0");
        map.put("phone", phone);
        Observable<BaseEntity> observable = api.postAccountForm(ApiUrls.smsSend, map);
        callback.start();
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        handleEntity(baseEntity);
                    }

                    public void handleEntity(BaseEntity info) throws Exception {
                        GsonUtils.toJson2(info);
                        if (info.isNetResultOk()) {
                            callback.attachView(info);
                        } else {
                            callback.showError(info.getMsg());
                        }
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
    public Disposable requestUserInfo(final MvpPresenter<LoginInfo> callback) {
        // Uses the client API and ApiUrls.sessionInfo with no form body.
        ClientApi api = ApiClient.getInstance().getClientApi();
        Observable<LoginInfo> observable = api.getLoginInfo(ApiUrls.sessionInfo);
        callback.start();
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo loginInfo) throws Exception {
                        handleInfo(loginInfo);
                    }

                    public void handleInfo(LoginInfo info) throws Exception {
                        GsonUtils.toJson2(info);
                        // LoginInfo has its own isNetResultOk and getMsg, so it is checked the
                        // same way as BaseEntity.
                        if (info.isNetResultOk()) {
                            callback.attachView(info);
                        } else {
                            callback.showError(info.getMsg());
                        }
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
