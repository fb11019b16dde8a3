/*
 * Picks a CacheReader when constructed, based on the request's cache policy, but a reader supplied
 * by the request always takes precedence. enqueue runs that reader's two steps in order:
 * prepareCache, then executeRequest with the result and the callback. clone and cloneCall build a
 * new instance from the same request, which picks a fresh reader.
 */
package app.download;

/**
 * Runs a request through the cache reader chosen by its cache policy.
 */

public class CacheCallImpl<T> implements CacheCall<T> {

    private CacheReader<T> policy = null;

    private NetRequest<T, ? extends NetRequest> request;

    @Override public Object clone() throws CloneNotSupportedException {
        return cloneCall();
    }

    public CacheCallImpl(NetRequest<T, ? extends NetRequest> request) {
        this.request = request;
        policy = createPolicy();
    }

    @Override public void enqueue(final RequestCallback<T> callback) {
        // The callback is checked before any cache work starts.
        RequestUtils.checkNotNull(callback, "callback == null");
        CacheEntry<T> cache = policy.prepareCache();
        policy.executeRequest(cache, callback);
    }

    private CacheReader<T> createPolicy() {
        // Switching on the enum requires the request to have a non-null policy at construction
        // time.
        switch (request.getCachePolicy()) {
            case DEFAULT:
                policy = new DefaultCacheReader<>(request);
                break;
            case NO_CACHE:
                policy = new NoCacheReader<>(request);
                break;
            case IF_NONE_CACHE_REQUEST:
                policy = new NoneCacheRequestReader<>(request);
                break;
            case FIRST_CACHE_THEN_REQUEST:
                policy = new FirstCacheThenRequestReader<>(request);
                break;
            case REQUEST_FAILED_READ_CACHE:
                policy = new RequestFailedCacheReader<>(request);
                break;
            default:
                break;
        }
        // A reader from the request replaces the one just chosen, which also covers policies with
        // no case above; with neither, policy is still null when it is checked.
        if (request.getCacheReader() != null) policy = request.getCacheReader();
        RequestUtils.checkNotNull(policy, "policy == null");
        return policy;
    }

    public CacheCall<T> cloneCall() {
        return new CacheCallImpl<>(request);
    }
}
