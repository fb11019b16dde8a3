package app.download;

/**
 * 缓存模式
 */
public enum CachePolicy {
    /**
     * 默认选项
     */
    DEFAULT,

    /**
     * 不使用任何缓存
     */
    NO_CACHE,

    /**
     * 请求失败后，读取缓存
     */
    REQUEST_FAILED_READ_CACHE,

    /**
     * 如果缓存不存在才请求网络，否则使用缓存
     */
    IF_NONE_CACHE_REQUEST,

    /**
     * 先使用缓存，然后请求网络
     */
    FIRST_CACHE_THEN_REQUEST
}
