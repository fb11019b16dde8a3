/*
 * Single-method callback that is handed an Exception to report.
 */
package app.download;

/**
 * @Description: 错误回调
 */
public interface ErrorCallback {
    void onError(Exception e);
}
