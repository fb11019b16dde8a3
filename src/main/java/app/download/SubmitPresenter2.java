/*
 * Submits text through the SubmitModel and drives the view's progress and messages from the
 * callback. start shows progress; success shows the server message and calls success(); an error
 * hides progress and shows its message; detachView hides progress. The model is set after
 * construction by SubmitPresenter_MembersInjector. Each subscription is collected in a lazily
 * created CompositeDisposable, which dispose() clears.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubmitPresenter2 {

    SubmitModel model;

    private SubmitContract2.SubmitView view;
    private Disposable subscription;
    private CompositeDisposable disposables;

    public SubmitPresenter2(SubmitContract2.SubmitView view) {
        this.view = view;
    }

    public void submit(String content) {
        subscription = model.submit(content, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(BaseEntity entity) {
                view.showMessage(entity.getMsg());
                view.success();
            }

            @Override
            public void showError(String message) {
                // Progress is hidden here as well, rather than relying on detachView being called
                // after an error.
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(subscription);
    }

    /**
     * 将所有的订阅 加入到CompositeDisposable 集合中统一管理
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void dispose() {
        if (disposables != null) {
            disposables.clear();
        }
    }
}
