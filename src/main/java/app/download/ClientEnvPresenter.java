/*
 * Connects the client-environment screen to AlipayRepository by turning MvpPresenter callbacks
 * into view calls. The repository is assigned from outside after construction, so it must be
 * injected before any request method runs. Each request's Disposable is collected in a lazily
 * created CompositeDisposable, which dispose() clears.
 */
package app.download;

import android.app.Activity;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ClientEnvPresenter {
    private ClientEnvContract.ClientEnvView view;
    /**
     * Package-private so that ClientEnvPresenterInjector can assign it; it is null until injected.
     */
    AlipayRepository repository;
    /**
     * Holds only the most recent request; the composite is what tracks all of them.
     */
    private Disposable disposable;
    private CompositeDisposable compositeDisposable;

    public ClientEnvPresenter(ClientEnvContract.ClientEnvView view) {
        this.view = view;
    }

    public void bindAlipay(Activity activity) {
        disposable = repository.authAlipay(activity, new MvpPresenter<BaseEntity>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(BaseEntity data) {
                view.showBindAlipay();
            }

            @Override
            public void showError(String msg) {
                view.showMessage(msg);
            }

            @Override
            public void detachView() {
            }
        });
        addDisposable(disposable);
    }

    public void loadClientEnv() {
        disposable = repository.fetchClientEnv(new MvpPresenter<ClientEnvData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(ClientEnvData data) {
                view.clientEnvSuccess(data);
            }

            @Override
            public void showError(String msg) {
                view.showMessage(msg);
                view.clientEnvFailed();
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

    /**
     * clear cancels every tracked request but leaves the composite usable, so requests made later
     * can still be added and tracked.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
