/*
 * Creates a new StoreProductPresenter on each get or createPresenter call. It builds the presenter
 * with the view, then fills shareApi and repository through StoreProductPresenterInjector.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreProductPresenterFactory implements Factory {
    private Provider<StoreProductContract.View2> viewProvider;

    private Provider<ProductSource> shareApiProvider;

    private Provider<StoreRepository> repositoryProvider;

    public StoreProductPresenterFactory(Provider<StoreProductContract.View2> viewProvider,
            Provider<ProductSource> shareApiProvider, Provider<StoreRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.shareApiProvider = shareApiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public StoreProductPresenter createPresenter() {

        // Providers are read in the order view, share source, repository; the presenter is
        // returned only after both fields are set.
        StoreProductPresenter instance = new StoreProductPresenter(viewProvider.get());

        StoreProductPresenterInjector.injectShareApi(instance, shareApiProvider.get());
        StoreProductPresenterInjector.injectRepository(instance, repositoryProvider.get());


        return instance;
    }

    /**
     * Neither repository nor shareApi is set here, so the caller must inject both before loading.
     */
    public static StoreProductPresenter newInstance(StoreProductContract.View2 view) {
        return new StoreProductPresenter(view);
    }
}
