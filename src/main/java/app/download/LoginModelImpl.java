/*
 * Implements LoginModel's four requests against ClientApi, each reporting to a caller-supplied
 * MvpPresenter: start before subscribing, attachView for a response whose isNetResultOk is true,
 * showError for a failed response or stream error, and detachView on normal completion. Requests
 * run on the io scheduler and callbacks arrive on the Android main thread. accessClient assembles
 * device and app details itself, initClient posts a caller-supplied VoData, bindPush sends one
 * form field, and fetchUserInfo sends no body. Each returned Disposable cancels its own request.
 */
package app.download;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.iwanyue.main.R;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.clientAccess.ClientAccess;
import com.calvilio.biz.entity.main.clientInit.VoData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginModelImpl implements LoginModel {

    private String tag = getClass().getSimpleName();

    @Override
    public Disposable fetchUserInfo(final MvpPresenter<LoginInfo> presenter) {
        final Observable<LoginInfo> observable = ApiClient.getInstance().getClientApi()
                .getLoginInfo(ApiUrls.sessionInfo);

        presenter.start();
        // The io scheduler handles the request and its cancellation, and the main thread receives
        // every presenter callback.
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo data) throws Exception {
                        handleResult(data);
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
                    // Stream errors, and exceptions thrown from attachView or showError inside the
                    // consumer, arrive here, and detachView is not called afterwards.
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

        return disposable;
    }

    @Override
    public Disposable accessClient(final MvpPresenter<BaseEntity> presenter) {
        ClientApi httpApi = ApiClient.getInstance().getClientApi();

        ClientAccess vo = new ClientAccess();
        // Version code and name are looked up for this app's own package.
        Context context = AppInitializer.getAppContext();
        vo.setAppVersionCode(PackageUtils.getVersionCode(context, context.getPackageName()));
        vo.setAppVersionName(PackageUtils.getVersionName(context, context.getPackageName()));
        vo.setBrand(DeviceInfo.getBrand());

        int type = DeviceInfo.getOperatorType(context);

        // Operator type to carrier code
        int carrier;
        // Operator types 1, 2 and 3 map to carrier codes 2, 3 and 1; everything else, for example
        // 0 or 5, maps to 0.
        if (1 == type) {
            carrier = 2;
        } else if (2 == type) {
            carrier = 3;
        } else if (3 == type) {
            carrier = 1;
        } else {
            carrier = 0;
        }
        vo.setCarrier(carrier);

        String deviceCode = DeviceCodeUtils.getDeviceCode(context);
        // isEmpty covers both null and empty, switching to the fallback device code.
        if (TextUtils.isEmpty(deviceCode)) {
            deviceCode = DeviceCodeUtils.getFallbackDeviceCode(context);
        }
        vo.setDeviceCode(deviceCode);
        vo.setImei(DeviceInfo.getDeviceIds(context));
        vo.setInviteCode(AppConfig.channelId);
        // Formats the channel id and the device id, in that order, into the string resource
        // pattern.
        vo.setLonLat(
                String.format(context.getString(R.string.xxm_biz_lon_lat),
                        AppInitializer.getChannelId(), AppInitializer.getDeviceId()));
        vo.setMac(DeviceInfo.getMacAddress(context));
        vo.setModel(DeviceInfo.getModel());
        vo.setNetworkType(AppInfoUtils.getNetworkType());
        vo.setOsVersionLevel(DeviceInfo.getSdkVersion());
        vo.setOsVersionName(DeviceInfo.getOsVersion());
        vo.setScreen(DeviceInfo.getScreenResolution(context));
        vo.setSim(DeviceInfo.getSubscriberIds(context));

        final Observable<BaseEntity> observable = httpApi.postClientAccess(ApiUrls.clientAccess, vo);

        // Runs on the calling thread before subscription, ahead of every other callback.
        presenter.start();
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity data) throws Exception {
                        handleResult(data);
                    }

                    public void handleResult(BaseEntity data) throws Exception {
                        // A delivered response with isNetResultOk false goes to showError with its
                        // msg, and completion then still triggers detachView.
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
                    // Only on normal completion; skipped when the stream errors or is disposed
                    // first.
                    @Override
                    public void run() throws Exception {
                        presenter.detachView();
                    }
                });

        return disposable;
    }

    @Override
    public Disposable initClient(VoData vo, final MvpPresenter<BaseEntity> presenter) {
        ClientApi httpApi = ApiClient.getInstance().getClientApi();

        final Observable<BaseEntity> observable = httpApi.postClientInit(ApiUrls.clientInit, vo);

        presenter.start();
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity data) throws Exception {
                        handleResult(data);
                    }

                    // As in accessClient, a failed status still completes the stream, so showError
                    // is followed by detachView.
                    public void handleResult(BaseEntity data) throws Exception {
                        if (data.isNetResultOk()) {

                            presenter.attachView(data);
                        } else {
                            presenter.showError(data.getMsg());
                        }

                    }
                }, new ErrorCallback2<Throwable>() {
                    // Only the message is forwarded and the code is discarded; LoginPresenter2
                    // then ignores the message as well.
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

        return disposable;
    }

    @Override
    public Disposable bindPush(String pushDeviceCode, final MvpPresenter<BaseEntity> presenter) {
        ClientApi httpApi = ApiClient.getInstance().getClientApi();
        // Sends a single form field through postForm; for example the code abc becomes the field
        // pushDeviceCode=abc.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pushDeviceCode", pushDeviceCode);
        final Observable<BaseEntity> observable = httpApi.postForm(ApiUrls.bindPush, map);

        presenter.start();
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity data) throws Exception {
                        handleResult(data);
                    }

                    // Same outcome routing as the other calls: attachView on success, and
                    // showError with the response msg otherwise.
                    public void handleResult(BaseEntity data) throws Exception {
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

        // The caller owns this handle; LoginPresenter2 adds it to its composite so that dispose
        // can cancel it.
        return disposable;
    }

}
