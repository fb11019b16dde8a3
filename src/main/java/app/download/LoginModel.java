/*
 * Declares four requests reported through MvpPresenter callbacks: initClient posts a caller-built
 * body and bindPush sends a push code. LoginModelImpl implements them.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.clientInit.VoData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import io.reactivex.disposables.Disposable;

public interface LoginModel {

    Disposable fetchUserInfo(MvpPresenter<LoginInfo> callback);

    Disposable initClient(VoData vo, MvpPresenter<BaseEntity> callback);

    Disposable bindPush(String pushDeviceCode, MvpPresenter<BaseEntity> callback);

    Disposable accessClient(MvpPresenter<BaseEntity> callback);
}
