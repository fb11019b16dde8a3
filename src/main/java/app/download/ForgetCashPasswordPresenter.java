/*
 * Runs the forgotten cash-password flow: sendSmsCode requests a verification code for a phone,
 * then resetCashPassword submits phone, code and new password. Both show progress on start, show
 * the server or error message, and hide progress. The reset also tells the view whether it
 * succeeded. Each Disposable is tracked so dispose() can cancel pending requests.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ForgetCashPasswordPresenter {
    /**
     * Filled by ForgetCashPasswordPresenterInjector and must be set before either request.
     */
    ForgetCashPasswordSource source;
    private Disposable disposable;
    private CompositeDisposable disposables;
    private ForgetCashPasswordContract.View2 view;

    public ForgetCashPasswordPresenter(ForgetCashPasswordContract.View2 view) {
        this.view = view;
    }

    public void sendSmsCode(String phone) {
        disposable = source.sendSmsCode(phone, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(BaseEntity data) {
                view.showMessage(data.getMsg());
            }

            @Override
            public void showError(String msg) {
                // Progress is hidden here too, since after a transport error RxJava never runs the
                // completion action that calls detachView.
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

    public void resetCashPassword(String phone, String smsCode, String password) {
        disposable = source.resetCashPassword(phone, smsCode, password, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(BaseEntity data) {
                // The server's message is shown before the success signal reaches the view.
                view.showMessage(data.getMsg());
                view.forgetCashPasswordSuccess();
            }

            @Override
            public void showError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
                view.forgetCashPasswordFailed();
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }

    /**
     * Creates the composite lazily; dispose() clears it when the screen is destroyed.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    public void dispose() {
        if (disposables != null)
            disposables.clear();
    }
}
