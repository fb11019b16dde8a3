/*
 * Declares the view callbacks a collected-tasks screen implements: a refresh with the full task
 * set, a no-data message, and success or failure of receiving one task.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;

public interface CollectTasksContract {

    interface View2 extends ProgressView<Object> {
        void noDataUI(String msg);

        void refreshDataUI(AllCollectTasks tasks);

        void onUiReceiveOneTaskSuccess(ReceiveTask task);

        void onUiReceiveOneTaskFail(String msg);
    }

}
