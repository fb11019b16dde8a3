/*
 * Declares the four requests behind the account screen: member data, ad list, available balance
 * and user info. Each reports to an MvpPresenter callback and returns a Disposable that cancels
 * it.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.ad.AdListData;
import com.calvilio.biz.entity.task.member.MyMember;
import com.calvilio.biz.entity.task.task.AllAccountBalance;
import io.reactivex.disposables.Disposable;

public interface MineModel {

    /**
     * 请求会员数据
     */
    Disposable fetchMember(MvpPresenter<MyMember> callback);

    Disposable fetchAdList(MvpPresenter<AdListData> callback);

    /**
     * 请求可用余额
     */
    Disposable fetchAccountBalance(MvpPresenter<AllAccountBalance> callback);


    /**
     * 更新用户信息
     *
     * @param callback 回调
     */
    Disposable fetchUserInfo(MvpPresenter<LoginInfo> callback);

}
