/*
 * Loads notices for a date through NoticeRepository and passes the result to NoticeView, or on
 * failure a message followed by onFailed. Requests are tracked in a lazily created
 * CompositeDisposable, and unSubscribe clears it so later loads still work.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.notice.server.NoticeServerData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class NoticePresenter {
    private NoticeContract.NoticeView view;
    /**
     * Package-private so that NoticePresenterInjector can assign it; it must be set before
     * loadNotice is called.
     */
    NoticeRepository repository;
    private Disposable disposable;
    private CompositeDisposable compositeDisposable;

    public NoticePresenter(NoticeContract.NoticeView view) {
        this.view = view;
    }

    /**
     * The date string is forwarded unchanged as the repository's beforeDay argument.
     */
    public void loadNotice(String date) {
        // 加载公告
        disposable = repository.fetchNotice(date,new MvpPresenter<NoticeServerData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(NoticeServerData data) {
                view.sucess(data);
            }

            @Override
            public void showError(String msg) {
                view.showMessage(msg);
                view.onFailed();
            }

            @Override
            public void detachView() {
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

    public void unSubscribe() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
