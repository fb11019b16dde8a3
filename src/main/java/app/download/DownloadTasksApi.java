/*
 * Abstracts the download-task requests: each method starts asynchronous work, reports to the given
 * MvpPresenter, and returns the Disposable for that work.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllDownloadTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;
import io.reactivex.disposables.Disposable;

public interface DownloadTasksApi {
    Disposable loadDownloadTasks(MvpPresenter<AllDownloadTasks> callback);

    Disposable receiveTask(int taskId, int type, MvpPresenter<ReceiveTask> callback);
}
