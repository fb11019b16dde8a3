/*
 * View callbacks for the notice screen: loaded notice data, a failure signal and a message.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.mine.notice.server.NoticeServerData;

public interface NoticeContract {
    interface NoticeView extends ProgressView<Object> {
        void sucess(NoticeServerData data);

        void onFailed();

        void showMessage(String msg);
    }
}
