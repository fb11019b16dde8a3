package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.info.LoginInfo;
import io.reactivex.disposables.Disposable;

/**
 * Each call returns the Disposable of its request so the caller can keep or dispose it.
 */
public interface BindPhoneService {
    Disposable requestUserInfo(MvpPresenter<LoginInfo> callback);

    Disposable requestSmsCode(String phone, MvpPresenter<BaseEntity> callback);

    Disposable bindPhone(String phone, String smsCode, MvpPresenter<BaseEntity> callback);
}
