package app.download;

/**
 * CacheCall的异步调用.
 */
public interface CacheCall<T> {

    /**
     * 异步请求网络
     * @param callback 请求的回调
     */
    void enqueue(RequestCallback<T> callback);
}
