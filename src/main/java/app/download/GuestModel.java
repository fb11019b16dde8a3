/*
 * Declares four requests, each reported through the given MvpPresenter callbacks, and
 * GuestModelImpl implements all four. Each method returns a Disposable that the caller keeps to
 * cancel that request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.guestLogin.resp.GuestData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import io.reactivex.disposables.Disposable;

public interface GuestModel {

    Disposable guestLogin(MvpPresenter<GuestData> presenter);

    Disposable fetchUserInfo(MvpPresenter<LoginInfo> callback);

    Disposable fetchClientEnv(MvpPresenter<ClientEnvData> callback);

    Disposable accessClient(final MvpPresenter<BaseEntity> presenter);
}
