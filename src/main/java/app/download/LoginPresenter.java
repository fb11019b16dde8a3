/*
 * Maps each LoginRepository request to LoginView calls through anonymous MvpPresenter callbacks.
 * Each request shows progress in start, which the repository calls before subscribing. Progress is
 * hidden on error or in detachView on completion. Tokens are taken from the nested data of the
 * response and handed to the view. The repository must be injected before any request, and each
 * Disposable is added to a shared CompositeDisposable.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.guestLogin.resp.GuestData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.main.smsLogin.resp.SmsData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LoginPresenter {
    private LoginContract.LoginView view;
    /**
     * Package-private so that LoginPresenterInjector can assign it; it is null until injected.
     */
    LoginRepository repository;
    private Disposable disposable;
    private CompositeDisposable compositeDisposable;

    public LoginPresenter(LoginContract.LoginView view) {
        this.view = view;
    }

    public void sendSms(String phone) {
        disposable = repository.sendSms(phone, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(BaseEntity data) {
                view.showMessage(data.getMsg());
                view.smsSendSuccess();
            }

            @Override
            public void showError(String msg) {
                // Progress is hidden here because the completion action does not follow a
                // transport error. For a server result that is not ok, completion still runs, so
                // hideProgress may be called twice.
                view.hideProgress();
                view.showMessage(msg);
                view.smsSendFailed();
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }

    public void smsLogin(String phone, String smsCode) {
        disposable = repository.smsLogin(phone, smsCode, new MvpPresenter<SmsData>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(SmsData data) {
                // Only the token from the nested data object reaches the view.
                view.smsLoginSuccess(data.getData().getToken());
            }

            @Override
            public void showError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }


    public void guestLogin() {
        disposable = repository.guestLogin(new MvpPresenter<GuestData>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(GuestData data) {
                // Guest login hides progress here as well as in detachView, which runs on
                // completion.
                view.guestLoginSuccess(data.getData().getToken());
                view.hideProgress();
            }

            @Override
            public void showError(String msg) {
                view.showMessage(msg);
                view.guestLoginFailed();
                view.hideProgress();
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }

    public void fetchUserInfo() {

        disposable = repository.fetchUserInfo(new MvpPresenter<LoginInfo>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(LoginInfo data) {
                view.userInfoSuccess(data);
            }

            @Override
            public void showError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Unlike clear, dispose leaves the composite disposed, so RxJava disposes any request added to
     * it afterwards as soon as it is added.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
