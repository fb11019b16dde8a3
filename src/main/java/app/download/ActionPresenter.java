/*
 * Runs the action request through ActionApi and turns its callbacks into view calls. Progress is
 * shown on start; an ok response shows the message and then success; a failure shows the message
 * and hides progress. Each request's Disposable is kept in a lazily created composite, so dispose
 * can cancel every pending one.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ActionPresenter {
    private ActionContract.View2 view;
    private CompositeDisposable compositeDisposable;
    /**
     * Set by ActionPresenterInjector after construction; submitAction needs it.
     */
    ActionApi api;
    private Disposable disposable;

    public ActionPresenter(ActionContract.View2 view) {
        this.view = view;
    }

    public void submitAction(String nickname) {
        disposable = api.fetchAction(nickname, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(BaseEntity entity) {
                view.showMessage(entity.getMsg());
                view.success();
            }

            // Hides progress itself, because a thrown error skips detachView.
            @Override
            public void showError(String message) {
                view.showMessage(message);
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
     * The composite is created on first add; dispose() clears it.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * clear cancels the held requests but leaves the composite usable for later adds.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
