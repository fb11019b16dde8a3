package app.download;

import app.download.aow;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.topic.TopicData;
import com.calvilio.biz.entity.task.ad.AdListData;

/**
 * Topic and advertisement requests; results are delivered to the presenter.
 */
public interface TopicSource {
    /**
     * 获取话题数据
     */
    public aow getTopic(MvpPresenter<TopicData> presenter);

    /**
     * 获取广告列表
     */
    public aow getAdList(MvpPresenter<AdListData> presenter);
}
