/*
 * Callback that receives the UpdateAppBean produced by an update check.
 */
package app.download;

import com.vector.update_app.UpdateAppBean;

/**
 * @Description: 检查更新的回调
 */
public interface UpdateCallback {
    void onUpdateChecked(UpdateAppBean updateApp);
}
