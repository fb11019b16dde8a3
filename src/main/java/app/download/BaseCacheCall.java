/*
 * Base for cache-aware calls, meant to be used in a set order: prepareCache settles the cache key
 * and policy and returns a usable cached entry or null, then prepareCall builds the single raw
 * call and enqueueCall sends it. Results go to notifySuccess or notifyError, which subclasses
 * supply through CacheReader, and converted bodies are written back to the cache store. Network
 * callbacks read and write okCall, canceled and retryCount from other threads than the caller.
 */
package app.download;

import android.graphics.Bitmap;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 请求体的基类，实现请求缓存，数据读取的基本操作步骤
 */

public abstract class BaseCacheCall<T> implements CacheReader<T> {

    protected RawCall okCall;
    protected boolean executed;
    /**
     * Checked after each raw call is created, so a cancel that comes before creation or between
     * retries still cancels the new call.
     */
    protected volatile boolean canceled;
    /**
     * Counts timeout retries against request.getRetryCount(), so a limit of 2 allows up to three
     * attempts in total.
     */
    protected volatile int retryCount = 0;
    protected CacheEntry<T> cacheEntry;
    protected RequestCallback<T> callback;
    protected NetRequest<T, ? extends NetRequest> request;

    public BaseCacheCall(NetRequest<T, ? extends NetRequest> request) {
        this.request = request;
    }

    /**
     * 准备网络请求的参数和获取缓存
     *
     * @return 可用的缓存，没有时为null
     */
    @Override public CacheEntry<T> prepareCache() {
        // A missing cache key is built from the URL and the request's URL parameter map.
        if (request.getCacheKey() == null)
            request.cacheKey(RequestUtils.createUrlFromParams(request.getUrl(), request.getParams().urlParamsMap));
        // A null policy is stored on the request as NO_CACHE, so saveCache later sees the same
        // policy.
        if (request.getCachePolicy() == null) request.cachePolicy(CachePolicy.NO_CACHE);
        CachePolicy cachePolicy = request.getCachePolicy();
        if (cachePolicy != CachePolicy.NO_CACHE) {
            // The stored entry is cast unchecked to CacheEntry<T>, and addCacheHeaders is called
            // whether or not an entry was found.
            cacheEntry = (CacheEntry<T>) CacheStore.getInstance().get(request.getCacheKey());
            CacheHeaders.addCacheHeaders(request, cacheEntry, cachePolicy);
            // An entry that checkExpire reports as stale for this policy, cache time and current
            // clock is only marked expired here, not removed from the store.
            if (cacheEntry != null && cacheEntry.checkExpire(cachePolicy, request.getCacheTime(), System.currentTimeMillis())) {
                cacheEntry.setExpire(true);
            }
        }
        // An entry that is expired, or that lacks data or response headers, is discarded, so
        // callers get either a complete fresh entry or null.
        if (cacheEntry == null || cacheEntry.isExpire() || cacheEntry.getData() == null || cacheEntry.getResponseHeaders() == null) {
            cacheEntry = null;
        }
        return cacheEntry;
    }

    /**
     * 同步请求
     *
     * @return RawCall
     * @throws Throwable Throwable
     */
    public synchronized RawCall prepareCall() throws Throwable {
        // Each instance runs only once: a second call throws, and synchronized keeps two threads
        // from both getting past this check.
        if (executed) throw RequestException.create("Already executed!");
        executed = true;
        okCall = request.createRawCall();
        // A cancel that arrived before the raw call existed is applied to the new call here.
        if (canceled) okCall.cancel();
        return okCall;
    }

    /**
     * 回调成功或失败或缓存
     */
    protected void enqueueCall() {
        okCall.enqueue(new RawCallback() {
            @Override public void onFailure(RawCall call, IOException e) {
                // Only socket timeouts are retried. Each retry builds a new raw call and
                // re-enqueues this same callback, so the counter carries over; with a retry limit
                // of 1, the first timeout retries and the second is reported as an error.
                if (e instanceof SocketTimeoutException && retryCount < request.getRetryCount()) {
                    //超时执行重试
                    retryCount++;
                    okCall = request.createRawCall();
                    // If the call was canceled meanwhile, the fresh call is cancelled and nothing
                    // is reported.
                    if (canceled) {
                        okCall.cancel();
                    } else {
                        okCall.enqueue(this);
                    }
                } else {
                    // Failures of a cancelled call are not reported, so cancelling never produces
                    // an error callback.
                    if (!call.isCanceled()) {
                        HttpResponse<T> errResponse = HttpResponse.error(false, call, null, e);
                        notifyError(errResponse);
                    }
                }
            }

            @Override public void onResponse(RawCall call, RawResponse rawResponse) throws IOException {
                int responseCode = rawResponse.code();
                // A 404 or any 5xx code is reported as a server error without touching the body;
                // every other code, including other 4xx codes, goes on to the converter.
                if (responseCode == 404 || responseCode >= 500) {
                    HttpResponse<T> error = HttpResponse.error(false, call, rawResponse, RequestException.serverError());
                    notifyError(error);
                } else {
                    // Returning true consumes the response, which skips conversion, caching and
                    // both callbacks.
                    if (shouldInterceptResponse(call, rawResponse)) {
                        return;
                    }
                    // 处理结果回调
                    try {
                        // Conversion runs before saveCache and any throwable from either becomes
                        // an error response, so a body that fails to convert is never cached.
                        T body = request.getConverter().convertResponse(rawResponse);
                        saveCache(rawResponse.headers(), body);
                        HttpResponse<T> success = HttpResponse.success(false, body, call, rawResponse);
                        notifySuccess(success);
                    } catch (Throwable e) {
                        HttpResponse<T> error = HttpResponse.error(false, call, rawResponse, e);
                        notifyError(error);
                    }
                }
            }
        });
    }

    /**
     * 保存请求成功的数据到cache中
     */
    private void saveCache(RawHeaders headers, T data) {
        if (request.getCachePolicy() == CachePolicy.NO_CACHE) {
            return;
        }
        // Bitmap bodies are never cached.
        if (data instanceof Bitmap) return;

        CacheEntry<T> entry = CacheHeaders.createCacheEntry(headers, data, request.getCachePolicy(), request.getCacheKey());
        // When createCacheEntry gives null, any old entry under this key is removed so no stale
        // value remains; otherwise the new entry replaces it.
        if (entry == null) {
            CacheStore.getInstance().remove(request.getCacheKey());
        } else {
            CacheStore.getInstance().replace(request.getCacheKey(), entry);
        }
    }

    protected void postToMain(Runnable r) {
        com.lzy.okgo.a.a().c().post(r);
    }

    /**
     * 根据服务器返回的请求结果，判断是否拦截后面的回调
     */
    public boolean shouldInterceptResponse(RawCall call, RawResponse rawResponse) {
        return false;
    }
}
