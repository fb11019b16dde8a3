/*
 * Callbacks the client-environment presenter drives on its view: environment load success or
 * failure, plain messages, and a completed Alipay bind.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;

public interface ClientEnvContract {
    interface ClientEnvView extends ProgressView<Object> {
        void clientEnvSuccess(ClientEnvData data);

        void clientEnvFailed();

        void showMessage(String msg);

        void showBindAlipay();
    }

}
