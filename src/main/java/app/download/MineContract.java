/*
 * Declares the callbacks an account screen receives, on top of ProgressView. They cover refreshed
 * and locally stored user info, a login error, member data, the account balance with its error
 * path, and the ad task list.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.ad.AdListTaskBean;
import com.calvilio.biz.entity.task.member.MyMemberDataBean;
import com.calvilio.biz.entity.task.task.AllAccountBalance;

import java.util.List;

public interface MineContract {
    interface View2 extends ProgressView<Object> {

        /**
         * 更新用户信息
         */
        void onUiUserInfoUpdated(LoginInfo data);

        void onUiLoginError();

        void onUiLocalUserInfo(LoginInfo data);

        void onUiMemberData(MyMemberDataBean data);

        void onUiAccountBalance(AllAccountBalance.DataEntity data);

        void onUiAccountBalanceError(String msg);

        void onUiAdTaskList(List<AdListTaskBean> data);

    }
}
