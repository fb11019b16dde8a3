/*
 * Declares the view callbacks for the task-history list: a page of history to show, or a no-data
 * message.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.task.task.AllTaskHistory;

public interface TrialListContract {

    interface View2 extends ProgressView<Object> {
        void onRefreshLoadDataUI(AllTaskHistory allTaskHistory);
        void noDataUI(String msg);
    }

}
