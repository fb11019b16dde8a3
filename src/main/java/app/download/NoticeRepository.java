/*
 * Contract for fetching notice data before a given day, reported through an MvpPresenter and
 * cancellable through the returned Disposable.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.notice.server.NoticeServerData;
import io.reactivex.disposables.Disposable;

public interface NoticeRepository {
    Disposable fetchNotice(String beforeDay, MvpPresenter<NoticeServerData> presenter); //获取公告数据
}
