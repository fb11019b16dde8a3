/*
 * Issues four HTTP calls through ApiClient's ClientApi and reports each outcome to a
 * caller-supplied MvpPresenter. guestLogin and accessClient first gather app version, device,
 * carrier, network and screen details into a request body, while fetchUserInfo and fetchClientEnv
 * send none. Every method calls presenter.start, then subscribes with the request on an io thread
 * and the callbacks on the Android main thread. A response whose isNetResultOk is true goes to
 * attachView, any other response or a stream error goes to showError, and normal completion goes
 * to detachView. The returned Disposable is the caller's handle for cancelling the call.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import com.iwanyue.main.R;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.clientAccess.ClientAccess;
import com.calvilio.biz.entity.main.guestLogin.req.GuestLoginReqInfoVO;
import com.calvilio.biz.entity.main.guestLogin.req.GuestLoginReqInfoVOBean;
import com.calvilio.biz.entity.main.guestLogin.resp.GuestData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GuestModelImpl implements GuestModel {

    private String tag = getClass().getSimpleName();
    @Override
    public Disposable guestLogin(final MvpPresenter<GuestData> presenter){
        ClientApi httpApi = ApiClient.getInstance().getClientApi();

        GuestLoginReqInfoVOBean vo = new GuestLoginReqInfoVOBean();
        // The application context supplies package, telephony and screen details; version code and
        // name are read for this app's own package name.
        Context context = AppInitializer.getAppContext();
        vo.setAppVersionCode(PackageUtils.getVersionCode(context, context.getPackageName()));
        vo.setAppVersionName(PackageUtils.getVersionName(context, context.getPackageName()));
        vo.setInviteCode(AppConfig.channelId);
        vo.setBrand(DeviceInfo.getBrand());

        int type = DeviceInfo.getOperatorType(context);

        // Operator type to carrier code
        int carrier;
        // Operator types 1, 2 and 3 become carrier codes 2, 3 and 1; any other type, such as 0 or
        // 4, becomes 0.
        if (1 == type) {
            carrier = 2;
        }else if(2 == type){
            carrier = 3;
        }else if(3 == type){
            carrier = 1;
        }else {
            carrier = 0;
        }
        vo.setCarrier(carrier);

        String deviceCode = DeviceCodeUtils.getDeviceCode(context);
        // TextUtils.isEmpty is true for null and for an empty string, so either result switches to
        // the fallback device code.
        if (TextUtils.isEmpty(deviceCode)) {
            deviceCode = DeviceCodeUtils.getFallbackDeviceCode(context);
        }
        vo.setDeviceCode(deviceCode);
        vo.setImei(DeviceInfo.getDeviceIds(context));
        // The lonLat value is the string resource pattern filled with the channel id and the
        // device id, in that order.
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
        // This endpoint takes the bean wrapped in GuestLoginReqInfoVO, while accessClient posts
        // its ClientAccess body directly.
        GuestLoginReqInfoVO reqVo = new GuestLoginReqInfoVO(vo);
        final Observable<GuestData> observable = httpApi.postGuestLogin(ApiUrls.guestLogin, reqVo);

        // start runs synchronously on the calling thread before the request is subscribed, so it
        // comes ahead of attachView, showError and detachView.
        presenter.start();
        // The request and its cancellation run on the io scheduler, and results, errors and
        // completion are delivered on the main thread, so presenter callbacks may touch views.
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<GuestData>() {
                    @Override
                    public void accept(GuestData data)throws Exception{
                        handleResult(data);
                    }
                    // A response that arrives but reports failure goes to showError with the
                    // server's message; the stream still completes afterwards, so detachView runs
                    // as well.
                    public void handleResult(GuestData data) throws Exception {
                        GsonUtils.toJson2(data);
                        if(data.isNetResultOk()){

                            presenter.attachView(data);
                        }else{
                            presenter.showError(data.getMsg());
                        }

                    }
                   }, new ErrorCallback2<Throwable>() {
                    // Stream errors end here with only the message forwarded. In RxJava an
                    // exception thrown by attachView or showError inside handleResult is also
                    // routed here, and the completion action never runs after an error, so
                    // detachView is skipped.
                    @Override
                    public void onError(int code, String msg) {
                        presenter.showError(msg);
                    }
                }
                , new Action() {
                    // Runs only on normal completion, after the emitted result has been handled.
                    @Override
                    public void run() throws Exception {
                        presenter.detachView();
                    }
                });

        // Disposing this handle cancels the request and suppresses every remaining callback,
        // including detachView.
        return disposable;
    }

    @Override
    public Disposable fetchUserInfo(final MvpPresenter<LoginInfo> presenter) {
        final Observable<LoginInfo> observable = ApiClient.getInstance().getClientApi()
                .getLoginInfo(ApiUrls.sessionInfo);

        presenter.start();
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
    public Disposable fetchClientEnv(final MvpPresenter<ClientEnvData> presenter){
        final Observable<ClientEnvData> observable = ApiClient.getInstance().getClientApi()
                .getClientEnv(ApiUrls.clientEnv);

        presenter.start();
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ClientEnvData>() {
                    @Override
                    public void accept(ClientEnvData data)throws Exception{
                        handleResult(data);
                    }
                    public void handleResult(ClientEnvData data) throws Exception {
                        if(data.isNetResultOk()){
                            presenter.attachView(data);
                        }else{
                            presenter.showError(data.getMsg());
                        }

                    }
                   }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        presenter.showError(msg);
                    }
                }
                , new Action() {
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
        Context context = AppInitializer.getAppContext();
        vo.setAppVersionCode(PackageUtils.getVersionCode(context, context.getPackageName()));
        vo.setAppVersionName(PackageUtils.getVersionName(context, context.getPackageName()));
        vo.setBrand(DeviceInfo.getBrand());

        int type = DeviceInfo.getOperatorType(context);

        // Operator type to carrier code
        int carrier;
        // Same mapping as guestLogin: types 1, 2 and 3 become 2, 3 and 1, and any other operator
        // type becomes 0.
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
        // A null or empty primary code falls back to DeviceCodeUtils.getFallbackDeviceCode.
        if (TextUtils.isEmpty(deviceCode)) {
            deviceCode = DeviceCodeUtils.getFallbackDeviceCode(context);
        }
        vo.setDeviceCode(deviceCode);
        vo.setImei(DeviceInfo.getDeviceIds(context));
        vo.setInviteCode(AppConfig.channelId);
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

        // Posted without a wrapper object, unlike the guest-login body.
        final Observable<BaseEntity> observable = httpApi.postClientAccess(ApiUrls.clientAccess, vo);

        // Called before subscribing, on the calling thread.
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
                        // Only isNetResultOk decides success; the entity is handed to attachView,
                        // though GuestPresenter ignores its contents.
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

        return disposable;
    }
}
