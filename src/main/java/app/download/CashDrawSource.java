package app.download;

import android.app.Activity;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.cashDraw.CashDrawData;
import io.reactivex.disposables.Disposable;

/**
 * Network operations behind the cash-draw screens. Each returns a Disposable that the caller must
 * keep and dispose.
 */
public interface CashDrawSource {

    /**
     *  绑定支付宝
     *
     * @param activity 入参
     * @param callback 回调
     * @return Disposable
     */
    Disposable bindAlipay(Activity activity,final MvpPresenter<BaseEntity> callback);

    /**
     * 账户余额
     *
     * @param callback 回调
     * @return Disposable
     */
    Disposable loadAccountBalance(final MvpPresenter<AccountBalanceData> callback);

    /**
     * 设置提现密码
     *
     * @param password 提现密码
     * @param callback 回调
     * @return Disposable
     */
    Disposable setCashDrawPassword(String password,final MvpPresenter<BaseEntity> callback);

    /**
     * 提现
     *
     * @param amount  提现金额
     * @param cashDrawType 提现方式
     * @param password 提现密码
     * @param callback 回调
     * @return Disposable
     */
    Disposable cashDraw(String amount,String cashDrawType,String password,final MvpPresenter<BaseEntity> callback);

    /**
     * 提现配置
     *
     * @param callback 回调
     * @return Disposable
     */
    Disposable loadCashDrawConfig(final MvpPresenter<CashDrawData> callback);

}
