/*
 * Splits a call into preparing the cache, then executing the request with that cache and reporting
 * through notifySuccess or notifyError.
 */
package app.download;

/**
 * 将缓存读取、准备以及网络请求拆分开来
 */


public interface CacheReader<T> {

    CacheEntry<T> prepareCache();

    void executeRequest(CacheEntry<T> cache, RequestCallback<T> callback);

    void notifySuccess(HttpResponse<T> success);//请求成功或者本地缓存成功
    void notifyError(HttpResponse<T> error);//请求失败
}
