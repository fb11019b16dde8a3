/*
 * Writes StoreProductPresenter's package-private repository and shareApi fields so its factory can
 * finish a presenter after construction.
 */
package app.download;

public final class StoreProductPresenterInjector {
    public static void injectShareApi(StoreProductPresenter instance, ProductSource shareApi) {
        instance.shareApi = shareApi;
    }

    public static void injectRepository(StoreProductPresenter instance, StoreRepository repository) {
        instance.repository = repository;
    }
}
