package com.vector.update_app;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for update_app's HttpManager (not served): the app's own HTTP calls, through which the
 * update manager asks for the version information and downloads the package.
 */
public interface HttpManager {

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onProgress(float progress, long total);

        void onBefore();

        void onResponse(File file);

        void onError(String error);
    }

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);
}
