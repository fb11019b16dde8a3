package app.download;

/**
 * Builds the presenter with its view, then injects the repository.
 */
public final class SearchRecommendPresenterFactory implements DependencyFactory {
    private DependencyProvider<SearchRecommendContract.View2> viewProvider;

    private DependencyProvider<SearchRepository> apiProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public SearchRecommendPresenter createPresenter() {

        SearchRecommendPresenter instance = new SearchRecommendPresenter(viewProvider.get());

        SearchRecommendPresenterInjector.injectApi(instance, apiProvider.get());


        return instance;
    }

    /**
     * The result has no api; loadSearchRecommend needs api set first.
     */
    public static SearchRecommendPresenter newInstance(SearchRecommendContract.View2 view) {
        return new SearchRecommendPresenter(view);
    }
}
