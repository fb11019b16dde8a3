/*
 * Connects the invite screen to InviteModelImpl. Each load method passes an anonymous MvpPresenter
 * that forwards success or failure to the matching view callback. It also registers the returned
 * Disposable, so dispose cancels pending requests. updateUserInfo makes no request and hands the
 * session's login info straight to the view.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.task.InviteAmount;
import com.calvilio.biz.entity.task.task.InviteOverview;

public class InvitePresenter extends BasePresenter {
    /**
     * Protected, so a subclass may replace the model after construction.
     */
    protected InviteModel model;
    private InviteContract.View2 view;

    public InvitePresenter(InviteContract.View2 view) {
        this.view = view;
        this.model = new InviteModelImpl();
    }

    /**
     * 加载邀请金额
     */
    public void loadInviteAmount() {
        addDisposable(model.fetchInviteAmount(new MvpPresenter<InviteAmount>() {
            // start and detachView do nothing, so the view is told only about data or an error,
            // never about completion.
            @Override
            public void start() {
            }

            @Override
            public void attachView(InviteAmount data) {
                view.onUiUpdateInviteAmount(data);
            }

            @Override
            public void showError(String message) {
                view.onUiUpdateInviteAmountFail(message);
            }

            @Override
            public void detachView() {

            }
        }));
    }

    /**
     * 加载邀请概览
     */
    public void loadInviteOverview() {
        addDisposable(model.fetchInviteOverview(new MvpPresenter<InviteOverview>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(InviteOverview data) {
                view.onUiUpdateInviteOverview(data);
            }

            @Override
            public void showError(String message) {
                view.onUiUpdateInviteOverviewFail(message);
            }

            @Override
            public void detachView() {

            }
        }));
    }

    public void updateUserInfo() {
        // Read synchronously from UserSession; whatever it returns, null included, is passed to
        // the view as is.
        LoginInfo info = UserSession.getLoginInfo();
        view.updateUserInfoFromLocal(info);
    }

}
