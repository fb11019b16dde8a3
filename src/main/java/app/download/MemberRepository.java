/*
 * Fetches the user's membership data and login session info from the backend. Each method takes an
 * API interface from the ApiClient singleton, calls start on the given callback, subscribes on the
 * io scheduler and delivers on the Android main thread. A response with isNetResultOk false goes
 * to showError with its message, and a good response goes to attachView. A stream error goes to
 * showError through ErrorCallback2, and completion calls detachView. The returned Disposable lets
 * the caller cancel the request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.member.MyMember;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户信息
 */
public class MemberRepository implements MemberSource {

    @Override
    public Disposable getMyMember(MvpPresenter<MyMember> presenter) {
        UserApi api = ApiClient.getInstance().getUserApi();

        Observable<MyMember> observable = api.getMyMember(ApiUrls.myMember);
        // start runs synchronously on the calling thread before subscription, so a view can react
        // before any network work begins.
        presenter.start();

        // unsubscribeOn moves disposal to the io scheduler, so cancelling from the main thread
        // does not run upstream teardown there.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<MyMember>() {
                    @Override
                    public void accept(MyMember myMember) throws Exception {
                        // A response can arrive with a failed result flag. It is reported as an
                        // error and never reaches attachView.
                        if (!myMember.isNetResultOk()) {
                            presenter.showError(myMember.getMsg());
                            return;
                        }
                        presenter.attachView(myMember);
                    }
                },
                new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        presenter.showError(msg);
                    }
                },
                new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only on normal completion. RxJava does not call onComplete after
                        // onError, so detachView is skipped when the request fails.
                        presenter.detachView();
                    }
                }
                );
    }

    /**
     * Same flow as getMyMember, but it uses the client API and the session-info URL.
     */
    @Override
    public Disposable getLoginInfo(final MvpPresenter<LoginInfo> presenter) {
        ClientApi api = ApiClient.getInstance().getClientApi();
        Observable<LoginInfo> observable = api.getLoginInfo(ApiUrls.sessionInfo);
        presenter.start();

        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo loginInfo) throws Exception {
                        if (!loginInfo.isNetResultOk()) {
                            presenter.showError(loginInfo.getMsg());
                            return;
                        }
                        presenter.attachView(loginInfo);
                    }
                },
                new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int i, String msg) {
                        presenter.showError(msg);
                    }
                },
                new Action() {
                    @Override
                    public void run() throws Exception {
                        presenter.detachView();
                    }
                }
                );
    }
}
