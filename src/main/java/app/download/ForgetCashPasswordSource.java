package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import io.reactivex.disposables.Disposable;

/**
 * Two-step reset: request a code, then submit it with the new password.
 */
public interface ForgetCashPasswordSource {

    /**
     * 发送验证码
     *
     * @param phone    电话
     * @param callback 回调
     * @return Disposable
     */
    Disposable sendSmsCode(String phone, final MvpPresenter<BaseEntity> callback);

    /**
     * 重置密码
     *
     * @param phone    手机号
     * @param code     验证码
     * @param password 密码
     * @param callback 回调
     * @return Disposable
     */
    Disposable resetCashPassword(String phone, String code, String password, final MvpPresenter<BaseEntity> callback);

}
