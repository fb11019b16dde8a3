/*
 * Holds at most one view, chosen by which constructor is used, and builds a new
 * SearchRepositoryImpl on each createHelper call; the ApiFactoryModule factories read these
 * through its package-private methods.
 */
package app.download;

public class ApiFactoryModule {

    private SearchProductContract.View2 primaryBuilder;

    private SearchRecommendContract.View2 secondaryBuilder;

    public ApiFactoryModule() {
    }

    SearchRepository createHelper() {
        return new SearchRepositoryImpl();
    }

    /**
     * Sets only the secondary view, so the primary factory's null check throws for a module built
     * this way.
     */
    public ApiFactoryModule(SearchRecommendContract.View2 builder2) {
        this.secondaryBuilder = builder2;
    }

    public ApiFactoryModule(SearchProductContract.View2 builder) {
        this.primaryBuilder = builder;
    }

    SearchRecommendContract.View2 getSecondaryBuilder() {
        return secondaryBuilder;
    }

    SearchProductContract.View2 getPrimaryBuilder() {
        return primaryBuilder;
    }
}
