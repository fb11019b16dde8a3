/*
 * Drives LoginContract2's view from LoginModel requests. Each public method hands the model an
 * anonymous MvpPresenter that maps success to the matching success callback and any failure to the
 * matching failed callback, discarding the error message, while start and detachView do nothing.
 * Returned Disposables are gathered in one CompositeDisposable for dispose, and the model must be
 * injected through LoginPresenterInjector2 first.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.clientInit.VoData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LoginPresenter2 {

    private LoginContract2.View2 view;

    /**
     * Set by LoginPresenterInjector2; calling any request method while it is null throws
     * NullPointerException.
     */
    LoginModel model;
    /**
     * Overwritten by every request method, so it refers only to the latest request.
     */
    private Disposable disposable;
    private CompositeDisposable compositeDisposable;

    public LoginPresenter2(LoginContract2.View2 view) {
        this.view = view;
    }

    public void loadUserInfo() {
        disposable = model.fetchUserInfo(new MvpPresenter<LoginInfo>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(LoginInfo l) {

                view.userInfoSuccess(l);
            }

            @Override
            public void detachView() {

            }

            @Override
            public void showError(String msg) {

                // The error text is dropped; the view learns only that the request failed.
                view.userInfoFailed();
            }
        });

        addDisposable(disposable);
    }

    public void loadClientAccess() {
        disposable = model.accessClient(new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(BaseEntity l) {

                view.clientAccessSuccess();
            }

            @Override
            public void detachView() {

            }

            @Override
            public void showError(String msg) {

                view.clientAccessFailed();
            }
        });

        addDisposable(disposable);
    }

    /**
     * Posts the caller-built VoData unchanged; this presenter adds no device details to it.
     */
    public void initClient(VoData vo) {
        disposable = model.initClient(vo, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(BaseEntity l) {

                view.clientInitSuccess();
            }

            @Override
            public void detachView() {

            }

            @Override
            public void showError(String msg) {

                view.clientInitFailed();
            }
        });

        addDisposable(disposable);
    }

    /**
     * The push device code is forwarded unchanged to LoginModel.bindPush.
     */
    public void bindPush(String pushDeviceCode) {
        disposable = model.bindPush(pushDeviceCode, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(BaseEntity l) {

                view.userBindPushSuccess();
            }

            @Override
            public void detachView() {

            }

            @Override
            public void showError(String msg) {

                view.userBindPushFailed();
            }
        });

        addDisposable(disposable);
    }

    /**
     * The composite is created lazily on first use. dispose clears it.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Adding to an already disposed composite would dispose the new request at once; dispose
        // here uses clear, so the composite stays open.
        compositeDisposable.add(disposable);
    }

    /**
     * Cancels every running request so no callback reaches the view. Call when the view is destroyed.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

}
