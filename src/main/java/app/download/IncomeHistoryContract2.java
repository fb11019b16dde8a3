/*
 * Defines the view calls for the income history screen: a message, the loaded list of entries and
 * a failure signal, on top of progress.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.mine.income.IncomeHistoryListBean;

import java.util.List;

/**
 * 收益明细（金币）
 */
public interface IncomeHistoryContract2 {

    interface View2 extends ProgressView<Object> {
        void showMessage(String message);

        void loadList(List<IncomeHistoryListBean> incomeHistorys);

        void onFailed();


    }
}
