/*
 * Defines the task-grab requests, fetching all grabbable tasks and receiving one task, each
 * reporting through a callback and returning a Disposable.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;
import io.reactivex.disposables.Disposable;

public interface CollectTasksRepository {
    //获取所有抢单的接口
    Disposable collectTasks(MvpPresenter<AllCollectTasks> callback);
    //领取一个任务
    Disposable receiveTask(int taskId, int aggregateId, MvpPresenter<ReceiveTask> callback);

}
