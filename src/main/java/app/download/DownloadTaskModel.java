/*
 * Declares the download-task model calls, fetching the detail and claiming the reward for a task
 * id. Each reports to an MvpPresenter callback and returns the request's Disposable.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.DownloadTaskDetail;
import io.reactivex.disposables.Disposable;

public interface DownloadTaskModel {
    /**
     * 获取APP 详情数据
     *
     * @param callback 回调类
     */
    Disposable fetchDetail(int taskId, MvpPresenter<DownloadTaskDetail> callback);

    /**
     * 领取奖励
     */
    Disposable receiveReward(int taskId, MvpPresenter<BaseEntity<Object>> callback);

}
