/*
 * Declares the view callbacks a download-tasks screen implements: refreshing with the filtered
 * task set, showing a no-data message, and success or failure of receiving one task.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.task.task.AllDownloadTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;

public interface DownloadTasksContract {

    interface View2 extends ProgressView<Object> {
        void onUiRefreshData(AllDownloadTasks tasks);

        void onUiNoData(String msg);

        void onUiReceiveOneTaskSuccess(ReceiveTask task);

        void onUiReceiveOneTaskFail(String msg);
    }

}
