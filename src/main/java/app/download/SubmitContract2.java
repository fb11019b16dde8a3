/*
 * Holds the submit screen's view contract, which adds a message callback and a success callback to
 * ProgressView.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;

public interface SubmitContract2 {

    /**
     * View callbacks for submitting the inviter's code.
     */
    interface SubmitView extends ProgressView<Object> {

        void showMessage(String message);

        void success();
    }
}
