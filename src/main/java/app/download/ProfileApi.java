/*
 * Declares the profile screen's three requests: account balance, member info and client
 * environment. Each reports through its own MvpPresenter callback and returns a Disposable.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import com.calvilio.biz.entity.task.member.MyMember;
import io.reactivex.disposables.Disposable;

public interface ProfileApi {
    Disposable fetchAccountBalance(MvpPresenter<AccountBalanceData> callback);
    Disposable fetchMember(MvpPresenter<MyMember> callback);
    Disposable fetchClientEnv(MvpPresenter<ClientEnvData> callback);
}
