/*
 * Declares the pupils view callbacks: one receives loaded pupils data, the other a message when
 * loading fails.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.task.task.AllPupils;

public interface PupilsContract {
    interface View2 extends ProgressView<Object> {
        void onRefreshLoadDataUI(AllPupils data);

        void noDataUI(String message);
    }
}
