/*
 * Defines the view calls the action presenter makes, a message display and a success signal, on
 * top of progress.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;

public interface ActionContract {

    interface View2 extends ProgressView<Object> {
        void showMessage(String message);
        void success();

    }
}
