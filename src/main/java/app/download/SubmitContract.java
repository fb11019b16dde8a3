/*
 * Defines the view calls for a submit, a message plus success or failure signals, on top of
 * progress.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;

public interface SubmitContract {
    interface View2 extends ProgressView<Object> {
        void showMessage(String message);

        void success();

        void onFailed();

    }
}
