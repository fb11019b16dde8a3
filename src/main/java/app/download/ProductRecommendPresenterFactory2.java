/*
 * Builds a ProductRecommendPresenter2 from three providers. get and createPresenter construct a
 * new presenter with the view, then inject the search and share repositories through
 * ProductRecommendPresenterInjector2.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductRecommendPresenterFactory2 implements Factory {
    private Provider<SearchProductContract.View2> viewProvider;

    private Provider<SearchRepository> apiProvider;

    private Provider<ProductSource> shareApiProvider;

    public ProductRecommendPresenterFactory2(Provider<SearchProductContract.View2> viewProvider,
            Provider<SearchRepository> apiProvider,
            Provider<ProductSource> shareApiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
        this.shareApiProvider = shareApiProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public ProductRecommendPresenter2 createPresenter() {

        // Each call makes a new presenter, reading the providers in the order view, search
        // repository, share repository.
        ProductRecommendPresenter2 instance = new ProductRecommendPresenter2(viewProvider.get());

        ProductRecommendPresenterInjector2.injectProductApi(instance, apiProvider.get());
        ProductRecommendPresenterInjector2.injectShareApi(instance, shareApiProvider.get());


        return instance;
    }

    /**
     * Skips both injections, so the caller must set productApi and shareApi before using the
     * result.
     */
    public static ProductRecommendPresenter2 newInstance(SearchProductContract.View2 view) {
        return new ProductRecommendPresenter2(view);
    }
}
