/*
 * Defines the view calls the profile presenter makes. There are success callbacks for member data,
 * account balance and client environment, failure callbacks for the last two, and an error message
 * display.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import com.calvilio.biz.entity.task.member.MyMemberDataBean;

/**
 * profile
 */
public interface ProfileContract {

    interface View2 extends ProgressView<Object> {
        void memberSuccess(MyMemberDataBean myMemberDataBean);

        void accountBalanceSuccess(AccountBalanceData accountBalanceData);

        void accountBalanceFailed();

        void clientEnvSuccess(ClientEnvData clientEnvData);

        void clientEnvFailed();

        void showError(String message);


    }
}
