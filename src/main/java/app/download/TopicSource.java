/*
 * Contract for topic and ad-list requests; each delivers its result through its own MvpPresenter
 * and returns a Disposable that cancels it.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.topic.TopicData;
import com.calvilio.biz.entity.task.ad.AdListData;
import io.reactivex.disposables.Disposable;

public interface TopicSource {
    /**
     * 获取话题数据
     */
    public Disposable getTopic(MvpPresenter<TopicData> presenter);

    /**
     * 获取广告列表
     */
    public Disposable getAdList(MvpPresenter<AdListData> presenter);
}
