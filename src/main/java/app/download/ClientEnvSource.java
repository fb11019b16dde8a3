/*
 * Abstracts where the client environment data is fetched from.
 */
package app.download;

import com.calvilio.biz.entity.task.task.AllClientEnv;

public interface ClientEnvSource {

    AllClientEnv getClientEnv();
}
