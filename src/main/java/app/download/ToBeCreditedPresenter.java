/*
 * Loads one page of to-be-credited amounts through the injected source and relays the result to
 * the view. Data goes to sucess; errors go to showMessage followed by onFailed. Each request's
 * Disposable joins a composite that unsubscribe clears.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.toBeCredited.ToBeCreditedData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * source must be injected before requestList is called.
 */
public class ToBeCreditedPresenter {

    /**
     * Package-private so ToBeCreditedPresenterInjector can set it; the constructor leaves it null.
     */
    ToBeCreditedSource source;
    /**
     * Holds only the latest request; every request is also kept in disposables.
     */
    private Disposable disposable;
    private CompositeDisposable disposables;
    private ToBeCreditedContract.ToBeCreditedView view;

    public ToBeCreditedPresenter(ToBeCreditedContract.ToBeCreditedView view) {
        this.view = view;
    }

    public void requestList(String accountType, String changeType, String index) {
        disposable = source.requestList(accountType, changeType, index, new MvpPresenter<ToBeCreditedData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(ToBeCreditedData data) {
                view.sucess(data);
            }

            @Override
            public void showError(String msg) {
                view.showMessage(msg);
                // Both refused replies and transport failures end here, with the message first and
                // onFailed second.
                view.onFailed();
            }

            @Override
            public void detachView() {
            }
        });
        addDisposable(disposable);
    }

    public void addDisposable(Disposable disposable) {
        // Created lazily on the first request.
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    public void unsubscribe() {
        // clear disposes pending requests but keeps the composite usable, so requestList still
        // works afterwards.
        if (disposables != null)
            disposables.clear();
    }
}
