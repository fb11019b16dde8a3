package app.download;

import app.download.aow;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.info.LoginInfo;

/**
 * Each call returns the aow of its request so the caller can keep or dispose it.
 */
public interface BindPhoneService {
    aow requestUserInfo(MvpPresenter<LoginInfo> callback);

    aow requestSmsCode(String phone, MvpPresenter<BaseEntity> callback);

    aow bindPhone(String phone, String smsCode, MvpPresenter<BaseEntity> callback);
}
