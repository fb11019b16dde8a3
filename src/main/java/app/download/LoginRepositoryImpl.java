/*
 * Builds the login requests and runs them with RxJava, reporting to an MvpPresenter. SMS sending
 * posts a form. SMS login and guest login assemble a bean of app version, device identifiers,
 * carrier, network and screen data from the app context, then post it. Each method calls start on
 * the caller's thread, subscribes on the IO scheduler and delivers on the main thread. There, a
 * response whose net result is not ok goes to showError with the server message and a good one
 * goes to attachView; a transport error goes to showError and completion to detachView.
 */
package app.download;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.calvilio.biz.R;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.guestLogin.req.GuestLoginReqInfoVO;
import com.calvilio.biz.entity.main.guestLogin.req.GuestLoginReqInfoVOBean;
import com.calvilio.biz.entity.main.guestLogin.resp.GuestData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.main.smsLogin.req.SmsLoginReqInfoVOBean;
import com.calvilio.biz.entity.main.smsLogin.req.SmsReqVO;
import com.calvilio.biz.entity.main.smsLogin.resp.SmsData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginRepositoryImpl implements LoginRepository {
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable sendSms(String phone, final MvpPresenter<BaseEntity> presenter) {
        final UserApi userApi = ApiClient.getInstance().getUserApi();
        // A new batch number is generated on each call and sent as batchNo.
        String sessionId = BatchNoGenerator.generate();
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("batchNo", sessionId);
        // Along with the phone, the form carries a fixed business path and a check flag of "0".
        params.put("business", "/session/login/sms");// 接口路径
        params.put("check", "0");
        params.put("phone", phone);

        String url = ApiUrls.smsSend;
        final Observable<BaseEntity> observable = userApi.postAccountForm(url, params);
        // start runs on the caller's thread before the subscription below is made.
        presenter.start();

        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity result) throws Exception {
                        handleResult(result);
                    }

                    public void handleResult(BaseEntity data) throws Exception {
                        GsonUtils.toJson2(data);
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            presenter.showError(data.getMsg());
                        }
                    }

                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        // The error callback receives both a code and a message; only the message
                        // is passed on.
                        presenter.showError(msg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion follows the single response, so detachView runs after
                        // attachView or after a not-ok showError, but not after a transport error.
                        presenter.detachView();
                    }
                });
    }

    /**
     * Collects device and app details into a SmsLoginReqInfoVOBean and wraps it, together with the
     * phone and SMS code, in a SmsReqVO that is posted to the SMS login URL.
     */
    @Override
    public Disposable smsLogin(String phone, String smsCode, MvpPresenter<SmsData> presenter) {
        final UserApi userApi = ApiClient.getInstance().getUserApi();
        final SmsLoginReqInfoVOBean loginReqInfoVOBean = new SmsLoginReqInfoVOBean();

        final Context context = AppInitializer.getAppContext();
        loginReqInfoVOBean.setAppVersionCode(PackageUtils.getVersionCode(context, context.getPackageName()));
        loginReqInfoVOBean.setAppVersionName(PackageUtils.getVersionName(context, context.getPackageName()));
        loginReqInfoVOBean.setBrand(DeviceInfo.getBrand());

        // Converts the operator type into the carrier value the request carries: 1 becomes 2, 2
        // becomes 3, and 3 becomes 1. Any other type, such as 0 or 4, leaves carrier at 0.
        int carrier = 0;
        int operatorType = DeviceInfo.getOperatorType(context);
        if(1==operatorType) {
            carrier = 2;
        } else if (2 == operatorType) {
            carrier = 3;
        } else if (3 == operatorType) {
            carrier = 1;
        }

        loginReqInfoVOBean.setCarrier(carrier);

        // TextUtils.isEmpty treats null and "" alike, so either case switches to the fallback
        // device code.
        String deviceCode = DeviceCodeUtils.getDeviceCode(context);
        if(TextUtils.isEmpty(deviceCode)) {
            deviceCode = DeviceCodeUtils.getFallbackDeviceCode(context);
        }

        // The invite code field is filled with the configured channel id.
        loginReqInfoVOBean.setInviteCode(AppConfig.channelId);
        loginReqInfoVOBean.setDeviceCode(deviceCode);
        loginReqInfoVOBean.setImei(DeviceInfo.getDeviceIds(context));

        final String channelId = AppInitializer.getChannelId();
        final String deviceId = AppInitializer.getDeviceId();
        // lonLat is made by formatting a string resource with the channel id and the device id as
        // its two arguments.
        final String lonLat = String.format(context.getString(R.string.xxm_biz_lon_lat), channelId, deviceId);
        loginReqInfoVOBean.setLonLat(lonLat);
        loginReqInfoVOBean.setMac(DeviceInfo.getMacAddress(context));
        loginReqInfoVOBean.setModel(DeviceInfo.getModel());
        loginReqInfoVOBean.setNetworkType(AppInfoUtils.getNetworkType());
        loginReqInfoVOBean.setOsVersionLevel(DeviceInfo.getSdkVersion());
        loginReqInfoVOBean.setOsVersionName(DeviceInfo.getOsVersion());
        loginReqInfoVOBean.setScreen(DeviceInfo.getScreenResolution(context));
        loginReqInfoVOBean.setSim(DeviceInfo.getSubscriberIds(context));

        // The login bean is nested inside the request body, next to the phone and SMS code.
        SmsReqVO smsReqVO = new SmsReqVO();
        smsReqVO.setLoginReqInfoVO(loginReqInfoVOBean);
        smsReqVO.setPhone(phone);
        smsReqVO.setSmsCode(smsCode);

        String url = ApiUrls.smsLogin;
        final Observable<SmsData> observable = userApi.postSms(url, smsReqVO);
        presenter.start();

        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<SmsData>() {
                    @Override
                    public void accept(SmsData result) throws Exception {
                        handleResult(result);
                    }

                    public void handleResult(SmsData data) throws Exception {
                        GsonUtils.toJson2(data);
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            presenter.showError(data.getMsg());
                        }
                    }

                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        presenter.showError(msg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        presenter.detachView();
                    }
                });
    }

    /**
     * Builds the same device and app profile as smsLogin, with the same fields. It is wrapped in
     * GuestLoginReqInfoVO and posted through ClientApi, with no phone or code.
     */
    @Override
    public Disposable guestLogin(MvpPresenter<GuestData> presenter) {
        final ClientApi clientApi = ApiClient.getInstance().getClientApi();
        final GuestLoginReqInfoVOBean infoVOBean = new GuestLoginReqInfoVOBean();

        final Context context = AppInitializer.getAppContext();
        infoVOBean.setAppVersionCode(PackageUtils.getVersionCode(context, context.getPackageName()));
        infoVOBean.setInviteCode(AppConfig.channelId);
        infoVOBean.setAppVersionName(PackageUtils.getVersionName(context, context.getPackageName()));
        infoVOBean.setBrand(DeviceInfo.getBrand());

        // Uses the same operator-to-carrier conversion as smsLogin; for example, operator type 3
        // is sent as carrier 1.
        int carrier = 0;
        int operatorType = DeviceInfo.getOperatorType(context);
        if(1==operatorType) {
            carrier = 2;
        } else if (2 == operatorType) {
            carrier = 3;
        } else if (3 == operatorType) {
            carrier = 1;
        }

        infoVOBean.setCarrier(carrier);

        String deviceCode = DeviceCodeUtils.getDeviceCode(context);
        if(TextUtils.isEmpty(deviceCode)) {
            deviceCode = DeviceCodeUtils.getFallbackDeviceCode(context);
        }
        infoVOBean.setDeviceCode(deviceCode);
        infoVOBean.setImei(DeviceInfo.getDeviceIds(context));

        final String channelId = AppInitializer.getChannelId();
        final String deviceId = AppInitializer.getDeviceId();
        final String lonLat = String.format(context.getString(R.string.xxm_biz_lon_lat), channelId, deviceId);
        infoVOBean.setLonLat(lonLat);
        infoVOBean.setMac(DeviceInfo.getMacAddress(context));
        infoVOBean.setModel(DeviceInfo.getModel());
        infoVOBean.setNetworkType(AppInfoUtils.getNetworkType());
        infoVOBean.setOsVersionLevel(DeviceInfo.getSdkVersion());
        infoVOBean.setOsVersionName(DeviceInfo.getOsVersion());
        infoVOBean.setScreen(DeviceInfo.getScreenResolution(context));
        infoVOBean.setSim(DeviceInfo.getSubscriberIds(context));

        // The whole profile is passed to the guest request wrapper through its constructor.
        GuestLoginReqInfoVO guestLoginReqInfoVO = new GuestLoginReqInfoVO(infoVOBean);

        String url = ApiUrls.guestLogin;
        final Observable<GuestData> observable = clientApi.postGuestLogin(url, guestLoginReqInfoVO);
        presenter.start();

        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<GuestData>() {
                    @Override
                    public void accept(GuestData result) throws Exception {
                        handleResult(result);
                    }

                    public void handleResult(GuestData data) throws Exception {
                        GsonUtils.toJson2(data);
                        // Net result ok sends the guest data, from which LoginPresenter reads the
                        // token; anything else reports the server message.
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            presenter.showError(data.getMsg());
                        }
                    }

                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        presenter.showError(msg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        presenter.detachView();
                    }
                });
    }


    /**
     * Requests session info from the sessionInfo URL, passing only the URL, and reports through
     * the same result routing as the other methods.
     */
    @Override
    public Disposable fetchUserInfo(MvpPresenter<LoginInfo> presenter) {
        final ClientApi clientApi = ApiClient.getInstance().getClientApi();
        String url = ApiUrls.sessionInfo;
        final Observable<LoginInfo> observable = clientApi.getLoginInfo(url);
        presenter.start();

        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo result) throws Exception {
                        handleResult(result);
                    }

                    public void handleResult(LoginInfo data) throws Exception {
                        GsonUtils.toJson2(data);
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            presenter.showError(data.getMsg());
                        }
                    }

                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        presenter.showError(msg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        presenter.detachView();
                    }
                });
    }
}
