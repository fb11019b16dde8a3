package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.cashDrawHistory.CashDrawHistoryData;
import io.reactivex.disposables.Disposable;

/**
 * History query, filtered by a status string.
 */
public interface CashDrawHistorySource {

    /**
     * 提现记录
     *
     * @param state    状态
     * @param callback 回调
     * @return Disposable
     */
    Disposable loadCashDrawHistory(String state, final MvpPresenter<CashDrawHistoryData> callback);

}
