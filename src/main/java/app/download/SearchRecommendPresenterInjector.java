/*
 * Sets SearchRecommendPresenter's api field after the presenter is constructed.
 */
package app.download;

public final class SearchRecommendPresenterInjector {
    public static void injectApi(SearchRecommendPresenter instance, SearchRepository api) {
        instance.api = api;
    }
}
