/*
 * Loads the client environment snapshot stored as JSON under "client_env_data" in CacheStore. It
 * yields null when nothing is stored or GsonUtils.fromJson2 rejects the text, and otherwise
 * returns the parsed ClientEnvData.
 */
package app.download;

import android.text.TextUtils;

import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;

public class ClientEnvCache {

    /**
     * 获取手机环境的数据
     */
    public static ClientEnvData getClientEnvData() {
        String dataStr = CacheStore.getInstance(AppInitializer.getAppContext()).getString("client_env_data");
        if (!TextUtils.isEmpty(dataStr)) {
            ClientEnvData data = GsonUtils.fromJson2(dataStr, ClientEnvData.class);
            if (data == null) {
                return null;
            }
            return data;
        }
        return null;
    }
}
