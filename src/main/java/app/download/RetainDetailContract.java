/*
 * Declares the retention detail view callbacks: the loaded detail or its error, and a reward claim
 * for one detail item or its error. A successful claim passes back the item it was made for.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllRetainDetail;

public interface RetainDetailContract {
    interface View2 extends ProgressView<Object> {
        void onUiLoadRetainDetail(AllRetainDetail data);

        void onUiLoadRetainDetailError(String message);

        void onUiLoadRewardReceive(BaseEntity data, AllRetainDetail.RetainDetail item);

        void onUiLoadRetainRewardReceiveError(String message);

    }
}
