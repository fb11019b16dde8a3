package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.mine.toBeCredited.ToBeCreditedData;

/**
 * Groups the to-be-credited screen's callbacks: sucess receives a loaded page, and a failure calls
 * showMessage and then onFailed.
 */
public interface ToBeCreditedContract {

    /**
     * View callbacks for the to-be-credited screen.
     */
    interface ToBeCreditedView extends ProgressView<Object> {

        void showMessage(String msg);

        void sucess(ToBeCreditedData data);

        void onFailed();
    }
}
