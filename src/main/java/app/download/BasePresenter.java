/*
 * Keeps one lazily created CompositeDisposable so a presenter can collect its RxJava subscriptions
 * through addDisposable and cancel them all at once with dispose.
 */
package app.download;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter {

    protected CompositeDisposable disposables;

    public void addDisposable(Disposable d) {
        if (disposables == null) disposables = new CompositeDisposable();
        if (d == null) return;
        disposables.add(d);
    }

    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

}
