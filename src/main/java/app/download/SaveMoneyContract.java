/*
 * Declares the view the save-money presenter drives: it shows client environment data or an error
 * message.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.savemoney.ClientEnvData;

public interface SaveMoneyContract {
    interface SaveMoneyView extends ProgressView<Object> {
        void showClientEnv(ClientEnvData data);
        void showError(String msg);
    }
}
