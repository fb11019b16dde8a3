/*
 * Loads client environment data through the repository and forwards the result or error message to
 * the save-money view. The repository is set after construction by
 * SaveMoneyPresenter_MembersInjector, so loadClientEnv must not run before injection. Each
 * subscription is tracked in a lazily created CompositeDisposable, which clear() disposes.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.savemoney.ClientEnvData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SaveMoneyPresenter {
    private SaveMoneyContract.SaveMoneyView view;

    ClientEnvRepository repository;

    private Disposable subscription;
    private CompositeDisposable disposables;

    public SaveMoneyPresenter(SaveMoneyContract.SaveMoneyView view) {
        this.view = view;
    }


    public void loadClientEnv() {
        subscription = repository.fetchClientEnv(new MvpPresenter<ClientEnvData>() {
            @Override
            public void attachView(ClientEnvData orderBean) {
                view.showClientEnv(orderBean);
            }

            @Override
            public void showError(String message) {
                view.showError(message);
            }

            // start and detachView are left empty, so this request shows no progress.
            @Override
            public void start() {
            }

            @Override
            public void detachView() {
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

    /**
     * 解除所有事件订阅
     */
    public void clear() {
        // clear disposes the tracked subscriptions but keeps the container usable, so later loads
        // are still tracked.
        if (disposables != null) {
            disposables.clear();
        }
    }
}
