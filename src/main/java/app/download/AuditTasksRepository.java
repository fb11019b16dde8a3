/*
 * Defines the request for the audit-task list, which reports through a callback and returns the
 * subscription's Disposable.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllAuditTasks;
import io.reactivex.disposables.Disposable;

public interface AuditTasksRepository {
    //获取审核列表
    Disposable loadAuditTasks(int pageNo, int pageSize, MvpPresenter<AllAuditTasks> callback);

}
