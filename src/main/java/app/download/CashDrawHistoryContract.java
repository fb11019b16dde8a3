/*
 * Declares the history screen's callbacks: sucess gets the loaded records, and onFailed reports a
 * failed request.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.mine.cashDrawHistory.CashDrawHistoryDataListBean;

import java.util.List;

public interface CashDrawHistoryContract {

    interface View2 extends ProgressView<Object> {

        void sucess(List<CashDrawHistoryDataListBean> list);

        void onFailed();

    }
}
