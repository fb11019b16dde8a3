/*
 * Fetches the client environment straight from TaskApi, synchronously, on the caller's thread.
 */
package app.download;

import com.calvilio.biz.entity.task.task.AllClientEnv;

public class ClientEnvSourceImpl implements ClientEnvSource {

    @Override
    public AllClientEnv getClientEnv() {
        return TaskApi.fetchClientEnv();
    }
}
