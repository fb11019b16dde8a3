/*
 * Requests notices from the notice URL with a beforeDay value and reports through an MvpPresenter.
 * It calls start on the caller's thread, makes the request on the IO scheduler and delivers
 * callbacks on the main thread.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.notice.server.NoticeServerData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NoticeRepositoryImpl implements NoticeRepository {
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable fetchNotice(String beforeDay, MvpPresenter<NoticeServerData> presenter) {
        final UserApi userApi = ApiClient.getInstance().getUserApi();
        String url = ApiUrls.notice;
        // beforeDay is passed to getNotice exactly as given; it is neither formatted nor checked
        // here.
        final Observable<NoticeServerData> observable = userApi.getNotice(url, beforeDay);
        presenter.start();

        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<NoticeServerData>() {
                    @Override
                    public void accept(NoticeServerData result) throws Exception {
                        handleResult(result);
                    }

                    public void handleResult(NoticeServerData data) throws Exception {
                        GsonUtils.toJson2(data);
                        // A response whose net result is not ok goes to showError with the server
                        // message, which NoticePresenter turns into a message followed by
                        // onFailed.
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            presenter.showError(data.getMsg());
                        }
                    }

                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        presenter.showError(msg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        presenter.detachView();
                    }
                });
    }
}
