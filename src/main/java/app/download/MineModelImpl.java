/*
 * Runs the account screen's four network requests through the shared ApiClient: member data on the
 * user API, login info on the client API and the rest on the misc API. Each subscribes on the io
 * scheduler and observes on the Android main thread, and all route results the same way. A
 * response whose isNetResultOk is false goes to showError with its message, and a good one goes to
 * attachView. A stream error goes to showError with the ErrorCallback2 message, and completion
 * goes to detachView. Only fetchUserInfo calls callback.start, and it does so before subscribing.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.ad.AdListData;
import com.calvilio.biz.entity.task.member.MyMember;
import com.calvilio.biz.entity.task.task.AllAccountBalance;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MineModelImpl implements MineModel {
    @Override
    public Disposable fetchMember(final MvpPresenter<MyMember> callback) {
        // The request starts as soon as this returns; the returned Disposable is the only handle
        // for cancelling it.
        return ApiClient.getInstance()
                .getUserApi()
                .getMyMember(ApiUrls.myMember)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<MyMember>() {
                               @Override
                               public void accept(MyMember myMember) throws Exception {
                                   // A delivered response may still report failure; such a
                                   // response never reaches attachView.
                                   if (!myMember.isNetResultOk()) {
                                       callback.showError(myMember.getMsg());
                                       return;
                                   }
                                   // The whole MyMember wrapper goes to attachView; unwrapping it
                                   // with getData is left to the callback.
                                   callback.attachView(myMember);
                               }
                           }, new ErrorCallback2<Throwable>() {
                               @Override
                               public void onError(int code, String msg) {
                                   // Transport and parsing errors arrive here; the numeric code is
                                   // dropped and only the message is forwarded.
                                   callback.showError(msg);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs after normal completion only; a stream that ends in error
                                // skips this action, so detachView is not called then.
                                callback.detachView();
                            }
                        });
    }

    @Override
    public Disposable fetchAdList(final MvpPresenter<AdListData> callback) {
        // The AdListData wrapper is passed whole to attachView, so checks for a missing nested
        // task list are left to the callback.
        return ApiClient.getInstance()
                .getMiscApi()
                .getAdList(ApiUrls.ad)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<AdListData>() {
                               @Override
                               public void accept(AdListData data) throws Exception {
                                   if (!data.isNetResultOk()) {
                                       callback.showError(data.getMsg());
                                       return;
                                   }
                                   callback.attachView(data);
                               }
                           }, new ErrorCallback2<Throwable>() {
                               @Override
                               public void onError(int code, String msg) {
                                   callback.showError(msg);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                callback.detachView();
                            }
                        });
    }

    @Override
    public Disposable fetchAccountBalance(final MvpPresenter<AllAccountBalance> callback) {
        // As with the other requests, attachView receives the AllAccountBalance wrapper rather
        // than its DataEntity.
        return ApiClient.getInstance()
                .getMiscApi()
                .getAccountBalance(ApiUrls.balanceAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<AllAccountBalance>() {
                               @Override
                               public void accept(AllAccountBalance data) throws Exception {
                                   if (!data.isNetResultOk()) {
                                       callback.showError(data.getMsg());
                                       return;
                                   }
                                   callback.attachView(data);
                               }
                           }, new ErrorCallback2<Throwable>() {
                               @Override
                               public void onError(int code, String msg) {
                                   callback.showError(msg);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                callback.detachView();
                            }
                        });
    }

    @Override
    public Disposable fetchUserInfo(final MvpPresenter<LoginInfo> callback) {
        // The Observable is only built here; no network work happens until subscribe, so start
        // runs before the request begins.
        Observable<LoginInfo> info = ApiClient.getInstance()
                .getClientApi()
                .getLoginInfo(ApiUrls.sessionInfo);
        // start runs synchronously on the caller's thread before subscription; no other request in
        // this class calls it.
        callback.start();
        return info.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginInfo>() {
                               @Override
                               public void accept(LoginInfo loginInfo) throws Exception {
                                   // A failure flag here becomes showError, which MinePresenter
                                   // turns into a login error.
                                   if (!loginInfo.isNetResultOk()) {
                                       callback.showError(loginInfo.getMsg());
                                       return;
                                   }
                                   callback.attachView(loginInfo);
                               }
                           }, new ErrorCallback2<Throwable>() {
                               @Override
                               public void onError(int code, String msg) {
                                   // Stream errors for the user-info request also reach showError,
                                   // with only the message passed on.
                                   callback.showError(msg);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                callback.detachView();
                            }
                        });
    }
}
