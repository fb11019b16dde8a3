/*
 * Declares the screen callbacks that receive one loaded page of audit tasks or an error message.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.task.task.AllAuditTasks;

public interface AuditTasksContract {
    interface View2 extends ProgressView<Object>{
        void onRefreshLoadDataUI(AllAuditTasks bean);

        void noDataUI(String msg);
    }
}
