/*
 * Declares the view callbacks for the task-grab screen: the refreshed task list, the success or
 * failure of receiving one task, an empty or error state, and member details.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.task.member.MyMemberDataBean;
import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;

public interface CollectTasksContract2 {
    interface View2 extends ProgressView<Object> {
        void refreshDataUI(AllCollectTasks array);

        void onUiReceiveOneTaskSuccess(ReceiveTask bean);

        void onUiReceiveOneTaskFail(String msg);

        void noDataUI(String msg);

        void updateMemberInfo(MyMemberDataBean memberDataBean);
    }
}
