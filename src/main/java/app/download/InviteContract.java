/*
 * Declares the callbacks an invite screen receives. Invite amount and invite overview each arrive
 * as a network result or a failure message, and login info is supplied by the presenter without a
 * network call.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.task.InviteAmount;
import com.calvilio.biz.entity.task.task.InviteOverview;

public interface InviteContract {
    interface View2 extends ProgressView<Object> {
        void onUiUpdateInviteAmount(InviteAmount data);

        void onUiUpdateInviteAmountFail(String message);

        void onUiUpdateInviteOverview(InviteOverview overview);

        void onUiUpdateInviteOverviewFail(String message);

        void updateUserInfoFromLocal(LoginInfo info);
    }
}
