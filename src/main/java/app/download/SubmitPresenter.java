/*
 * Sends a request body through SubmitApi and turns the result into view calls. Success shows the
 * message and then calls success, failure shows the message and then calls onFailed, and
 * completion hides progress. No progress is shown on start. Each request's Disposable is added to
 * a lazily created composite that dispose clears.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;

public class SubmitPresenter {
    private SubmitContract.View2 view;
    private CompositeDisposable compositeDisposable;
    /**
     * Injected through SubmitPresenterInjector; submit needs it.
     */
    SubmitApi api;
    private Disposable disposable;

    public SubmitPresenter(SubmitContract.View2 view) {
        this.view = view;
    }

    public void submit(RequestBody request) {
        disposable = api.submit(request, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(BaseEntity entity) {
                view.showMessage(entity.getMsg());
                view.success();
            }

            @Override
            public void showError(String message) {
                view.showMessage(message);
                // A thrown error skips completion, so hideProgress does not run on that path.
                view.onFailed();
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);

    }


    /**
     * The composite is created lazily; dispose() clears it.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * clear cancels pending uploads while still allowing new ones to be added.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
