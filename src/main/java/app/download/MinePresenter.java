/*
 * Drives the account screen. loadLocalUserInfo reads the session's LoginInfo synchronously. The
 * other load methods start a MineModelImpl request, forward its result to one view callback and
 * register the Disposable with BasePresenter, so dispose cancels them. Failures are handled per
 * request: balance failures reach the view, any user-info failure is reported as a login error,
 * and member or ad-list failures reach no view callback.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.ad.AdListData;
import com.calvilio.biz.entity.task.member.MyMember;
import com.calvilio.biz.entity.task.task.AllAccountBalance;

public class MinePresenter extends BasePresenter {
    /**
     * Package-private and created in the constructor, so code in the same package can replace it.
     */
    MineModel model;
    private MineContract.View2 view;

    public MinePresenter(MineContract.View2 view) {
        this.view = view;
        this.model = new MineModelImpl();
    }

    public void loadLocalUserInfo() {
        LoginInfo info = UserSession.getLoginInfo();
        view.onUiLocalUserInfo(info);
    }

    public void loadMember() {
        addDisposable(model.fetchMember(new MvpPresenter<MyMember>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(MyMember data) {
                // The view gets the unwrapped member data from getData, not the wrapper.
                view.onUiMemberData(data.getData());
            }

            // Member failures reach no view callback.
            @Override
            public void showError(String message) {

            }

            @Override
            public void detachView() {

            }
        }));
    }

    public void loadAccountBalance() {
        addDisposable(model.fetchAccountBalance(new MvpPresenter<AllAccountBalance>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(AllAccountBalance data) {
                view.onUiAccountBalance(data.getData());
            }

            @Override
            public void showError(String message) {
                view.onUiAccountBalanceError(message);
            }

            @Override
            public void detachView() {

            }
        }));
    }

    public void loadAdTasks() {
        addDisposable(model.fetchAdList(new MvpPresenter<AdListData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(AdListData data) {
                // If the wrapper, its data or its task list is missing, the call ends without a
                // view callback, so the view only receives a non-null list; an empty list still
                // passes through.
                if (data == null || data.getData() == null || data.getData().getTask() == null) {
                    return;
                }
                view.onUiAdTaskList(data.getData().getTask());
            }

            // Ad-list failures reach no view callback.
            @Override
            public void showError(String message) {

            }

            @Override
            public void detachView() {

            }
        }));
    }

    public void loadUserInfo() {
        addDisposable(model.fetchUserInfo(new MvpPresenter<LoginInfo>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(LoginInfo data) {
                view.onUiUserInfoUpdated(data);
            }

            // Every failure, whether a flagged response or a stream error, is reported as
            // onUiLoginError and the message is discarded.
            @Override
            public void showError(String message) {
                //提示用户信息缺失,重新登录.
                view.onUiLoginError();
            }

            @Override
            public void detachView() {
            }
        }));

    }

}
