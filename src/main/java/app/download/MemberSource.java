package app.download;

import app.download.aow;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.member.MyMember;

/**
 * Member and login requests; results are delivered to the presenter.
 */
public interface MemberSource {
    /**
     * 获取我的会员信息
     */
    public aow getMyMember(MvpPresenter<MyMember> presenter);

    /**
     * 获取登录信息
     */
    public aow getLoginInfo(MvpPresenter<LoginInfo> presenter);

}
