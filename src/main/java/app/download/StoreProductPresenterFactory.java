package app.download;

/**
 * Creates the presenter with its view, then injects shareApi and repository from their providers.
 */
public final class StoreProductPresenterFactory implements DependencyFactory {
    private DependencyProvider<StoreProductContract.View2> viewProvider;

    private DependencyProvider<ShareProductSource> shareApiProvider;

    private DependencyProvider<StoreRepository> repositoryProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public StoreProductPresenter createPresenter() {

        StoreProductPresenter instance = new StoreProductPresenter(viewProvider.get());

        StoreProductPresenterInjector.injectShareApi(instance, shareApiProvider.get());
        StoreProductPresenterInjector.injectRepository(instance, repositoryProvider.get());


        return instance;
    }

    /**
     * Returns a presenter with no repository or shareApi set.
     */
    public static StoreProductPresenter newInstance(StoreProductContract.View2 view) {
        return new StoreProductPresenter(view);
    }
}
