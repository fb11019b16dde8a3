/*
 * Contract for the membership and login-info requests; each reports through a typed MvpPresenter
 * and returns a Disposable that cancels the request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.member.MyMember;
import io.reactivex.disposables.Disposable;

public interface MemberSource {
    /**
     * 获取我的会员信息
     */
    public Disposable getMyMember(MvpPresenter<MyMember> presenter);

    /**
     * 获取登录信息
     */
    public Disposable getLoginInfo(MvpPresenter<LoginInfo> presenter);

}
