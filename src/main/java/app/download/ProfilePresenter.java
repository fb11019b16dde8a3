/*
 * Loads member info, account balance and client environment through ProfileApi and hands each
 * result to the matching view call. Member loading reports only success; the other two also report
 * the message and a failure call. Every request's Disposable, including the member one added
 * directly, goes into one composite that dispose clears. The disposable field holds only the most
 * recent balance or environment request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import com.calvilio.biz.entity.task.member.MyMember;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * profile
 */
public class ProfilePresenter {
    private ProfileContract.View2 view;
    private CompositeDisposable compositeDisposable;
    /**
     * Set by ProfilePresenterInjector; every load method uses it.
     */
    ProfileApi api;
    private Disposable disposable;

    public ProfilePresenter(ProfileContract.View2 view) {
        this.view = view;
    }

    public void loadMember() {
        addDisposable(api.fetchMember(new MvpPresenter<MyMember>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(MyMember myMember) {

                    // Passes the member's inner data object, not the whole response.
                    view.memberSuccess(myMember.getData());

            }

            // Member errors are ignored here, so the view hears nothing on failure.
            @Override
            public void showError(String message) {

            }

            @Override
            public void detachView() {

            }


        }));
    }

    //账号余额
    public void loadAccountBalance() {
        disposable = api.fetchAccountBalance(new MvpPresenter<AccountBalanceData>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(AccountBalanceData data) {
                view.showError(data.getMsg());
                view.accountBalanceSuccess(data);
            }

            @Override
            public void showError(String message) {
                view.showError(message);
                view.accountBalanceFailed();
            }

            @Override
            public void detachView() {
                // Only the balance request hides progress on completion; the member and
                // environment callbacks leave progress alone.
                view.hideProgress();
            }
        });
        addDisposable(disposable);

    }

    public void loadClientEnv() {
        disposable = api.fetchClientEnv(new MvpPresenter<ClientEnvData>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(ClientEnvData clientEnvData) {

                view.clientEnvSuccess(clientEnvData);

            }

            @Override
            public void showError(String message) {
                view.showError(message);
                view.clientEnvFailed();

            }

            @Override
            public void detachView() {

            }

        });
        addDisposable(disposable);

    }






    /**
     * Creates the composite on first add; dispose() clears it.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }





    /**
     * Cancels all pending requests; the composite stays usable for later loads.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
