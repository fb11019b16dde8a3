/*
 * Drives the phone-binding screen: each request method asks BindPhoneService to start a call and
 * passes an anonymous MvpPresenter whose start, attachView, showError and detachView callbacks
 * turn request events into view updates such as progress and messages. The service field must be
 * injected before any request method runs. Each returned Disposable goes into a lazily built
 * CompositeDisposable, which dispose clears.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.info.LoginInfo;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BindPhonePresenter {

    /**
     * Created on the first addDisposable call and null until then, so dispose does nothing before
     * any request.
     */
    private CompositeDisposable subscriptions;
    /**
     * Package-private so BindPhoneInjector can set it; while it is null, any request method throws
     * a NullPointerException.
     */
    BindPhoneService service;

    private BindPhoneContract.BindPhoneView view;
    /**
     * Holds only the latest request's Disposable; every request is also added to subscriptions,
     * which is what dispose acts on.
     */
    private Disposable disposable;

    public BindPhonePresenter(BindPhoneContract.BindPhoneView view) {
        this.view = view;
    }

    /**
     * Progress shows on start and hides on error or on completion; a success only posts the server
     * message.
     */
    public void sendSmsCode(String phone) {
        disposable = service.requestSmsCode(phone, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(BaseEntity info) {
                view.showMessage(info.getMsg());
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
    /**
     * On success the view gets userBindPhoneSuccess before the message, and on failure the message
     * before userBindPhoneFailed; hideProgress can run twice, here and again on completion.
     */
    public void bindPhone(String phone,String smsCode) {
        disposable = service.bindPhone(phone,smsCode, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(BaseEntity info) {
                view.userBindPhoneSuccess();
                view.hideProgress();
                view.showMessage(info.getMsg());
            }

            @Override
            public void showError(String msg) {
                view.showMessage(msg);
                view.userBindPhoneFailed();
                view.hideProgress();
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }
    /**
     * A success passes the LoginInfo to the view without hiding progress; the completion callback
     * hides it.
     */
    public void loadUserInfo() {
        disposable = service.requestUserInfo(new MvpPresenter<LoginInfo>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(LoginInfo info) {
                view.userInfoSuccess(info);
            }

            @Override
            public void showError(String errorMsg) {
                view.hideProgress();
                view.showMessage(errorMsg);
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }

    public void addDisposable(Disposable subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        }
        subscriptions.add(subscription);
    }

    /**
     * clear disposes every tracked request but keeps the container usable, so new requests can
     * still be added afterwards.
     */
    public void dispose() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }
}
