/*
 * Turns GuestModel's callback-based requests into view calls. Each load method passes an anonymous
 * MvpPresenter whose attachView calls the matching success callback and whose showError calls
 * showMessage and then the matching failure callback, while start and detachView do nothing. Every
 * returned Disposable is collected in one CompositeDisposable, so dispose cancels all outstanding
 * requests together. The model field must be set through GuestPresenterInjector before any load
 * method runs.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.guestLogin.resp.GuestData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GuestPresenter {

    private GuestContract.View2 view;

    /**
     * Package-private so GuestPresenterInjector can set it after construction; while it is null
     * every load method throws NullPointerException.
     */
    GuestModel model;
    /**
     * Holds only the most recent request's handle because each load method overwrites it, so
     * cancelling is done through the composite.
     */
    private Disposable disposable;
    private CompositeDisposable compositeDisposable;

    public GuestPresenter(GuestContract.View2 view) {
        this.view = view;
    }

    public void loadGuestLogin(){

        disposable = model.guestLogin(new MvpPresenter<GuestData>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(GuestData data) {
                // Assumes a successful response carries a data object; the view receives just its
                // token string.
                view.guestLoginSuccess(data.getData().getToken());
            }

            @Override
            public void detachView() {

            }

            @Override
            public void showError(String msg) {
                // The message is shown before the failure callback fires, so the view can react
                // after displaying it.
                view.showMessage(msg);
                view.guestLoginFailed();
            }
        });

        addDisposable(disposable);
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
                view.showMessage(msg);
                view.userInfoFailed();
            }
        });

        addDisposable(disposable);
    }

    public void loadClientEnv() {
        disposable = model.fetchClientEnv(new MvpPresenter<ClientEnvData>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(ClientEnvData data) {
                view.clientEnvSuccess(data);
            }

            @Override
            public void detachView() {

            }

            @Override
            public void showError(String msg) {
                view.showMessage(msg);
                view.clientEnvFailed();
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
                view.showMessage(msg);
                view.clientAccessFailed();
            }
        });

        addDisposable(disposable);
    }

    /**
     * The composite is created lazily on first use; dispose() clears it.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void dispose() {
        // clear disposes every collected request but, unlike CompositeDisposable.dispose, leaves
        // the composite usable, so later load calls still work.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
