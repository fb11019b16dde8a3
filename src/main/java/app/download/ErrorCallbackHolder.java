/*
 * Keeps one process-wide ErrorCallback for later lookup.
 */
package app.download;

/**
 * @Description: 持有ErrorCallback对象
 */
public class ErrorCallbackHolder {
    private static ErrorCallback errorCallback;

    /**
     * Set once: the first non-null callback sticks and later calls are ignored, while passing null
     * leaves the slot open.
     */
    public static void setErrorCallback(ErrorCallback callback) {
        if (errorCallback == null) {
            synchronized (ErrorCallbackHolder.class) {
                if (errorCallback == null) {
                    errorCallback = callback;
                }
            }
        }
    }

    public static ErrorCallback getErrorCallback() {
        return errorCallback;
    }
}
