/*
 * Login operations: guest login, sending an SMS code, SMS login and fetching session user info.
 * Each starts a request, reports through the given MvpPresenter and returns a Disposable for
 * cancellation.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.guestLogin.resp.GuestData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.main.smsLogin.resp.SmsData;
import io.reactivex.disposables.Disposable;

public interface LoginRepository {
    Disposable guestLogin(MvpPresenter<GuestData> presenter); // 游客登录
    Disposable sendSms(String phone, MvpPresenter<BaseEntity> presenter); //发送短信验证码
    Disposable smsLogin(String phone, String smsCode, MvpPresenter<SmsData> presenter); //验证登录

    Disposable fetchUserInfo(MvpPresenter<LoginInfo> presenter);
}
