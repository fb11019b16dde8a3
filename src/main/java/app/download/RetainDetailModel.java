/*
 * Declares the retention requests, claiming a reward and loading details by task id. Each reports
 * to an MvpPresenter callback and returns a Disposable that cancels it.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllRetainDetail;
import io.reactivex.disposables.Disposable;

public interface RetainDetailModel {

    /**
     * 领取奖励
     */
    Disposable receiveRetainReward(int taskId, MvpPresenter<BaseEntity<Object>> callback);

    /**
     * 加载留存详情
     */
    Disposable fetchRetainDetail(int taskId, MvpPresenter<AllRetainDetail> callback);
}
