/*
 * Produces a new SearchRecommendPresenter on each get or createPresenter call. It constructs the
 * presenter with the provided view, then sets its api through SearchRecommendPresenterInjector.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchRecommendPresenterFactory implements Factory {
    private Provider<SearchRecommendContract.View2> viewProvider;

    private Provider<SearchRepository> apiProvider;

    public SearchRecommendPresenterFactory(Provider<SearchRecommendContract.View2> viewProvider,
            Provider<SearchRepository> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public SearchRecommendPresenter createPresenter() {

        // The view provider is read before the api provider on every call.
        SearchRecommendPresenter instance = new SearchRecommendPresenter(viewProvider.get());

        SearchRecommendPresenterInjector.injectApi(instance, apiProvider.get());


        return instance;
    }

    /**
     * Leaves api unset, so callers must inject it before loadSearchRecommend.
     */
    public static SearchRecommendPresenter newInstance(SearchRecommendContract.View2 view) {
        return new SearchRecommendPresenter(view);
    }
}
