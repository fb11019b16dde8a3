/*
 * Assigns ProductRecommendPresenter2's package-private repository fields, letting the factory
 * complete a presenter after its constructor has run.
 */
package app.download;

public final class ProductRecommendPresenterInjector2 {
    public static void injectProductApi(ProductRecommendPresenter2 instance, SearchRepository productApi) {
        instance.productApi = productApi;
    }

    public static void injectShareApi(ProductRecommendPresenter2 instance, ProductSource shareApi) {
        instance.shareApi = shareApi;
    }
}
