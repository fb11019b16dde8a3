/*
 * Contract for fetching client environment data: it reports through an MvpPresenter callback and
 * returns a Disposable.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.savemoney.ClientEnvData;
import io.reactivex.disposables.Disposable;

public interface ClientEnvRepository {
    Disposable fetchClientEnv(MvpPresenter<ClientEnvData> mvpPresenter);
}
