/*
 * Declares the view callbacks for a download-task screen, on top of ProgressView: package-match
 * results, detail loading and reward claiming, the last two each with an error path.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.DownloadTaskDetail;

public interface DownloadTaskContract {
    interface View2 extends ProgressView<Object> {
        void onUiSamePkg(boolean isSamePkg);

        void onUiNotSamePkg(boolean isSamePkg);

        void onUiLoadDetail(DownloadTaskDetail data);

        void onUiLoadDetailError(String message);

        void onUiLoadRewardReceive(BaseEntity data);

        void onUiLoadRewardReceiveError(String message);
    }
}
