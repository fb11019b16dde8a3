/*
 * Wires three screens: the recommend search activity, the product search activity and the store
 * activity. Each receives a new presenter built from a cached view and then field-injected with
 * its data sources. Six DoubleCheck providers over three modules hold those views and sources, so
 * presenters built by one component share them. The search repository goes to both search
 * presenters, and the product source goes to the product search and store presenters.
 */
package app.download;

import com.calvilio.ecommerce.modules.search.ui.ProductSearchActivity;
import com.calvilio.ecommerce.modules.search.ui.ProductSearchActivityAccessor;
import com.calvilio.ecommerce.modules.search.ui.RecommendSearchActivity;
import com.calvilio.ecommerce.modules.search.ui.RecommendSearchActivityAccessor;
import com.calvilio.ecommerce.modules.store.ui.StoreActivity;
import com.calvilio.ecommerce.modules.store.ui.StoreActivityInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchComponent implements SearchInjector {
    /**
     * The presenter, suggest and storeView providers feed presenter constructors, and the others
     * are field-injected afterwards.
     */
    private Provider<SearchRecommendContract.View2> presenterProvider;
    private Provider<SearchRepository> apiProvider;
    private Provider<SearchProductContract.View2> suggestProvider;
    private Provider<ProductSource> repositoryProvider;
    private Provider<StoreProductContract.View2> storeViewProvider;
    private Provider<StoreRepository> storeRepositoryProvider;

    private SearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // All three search-related providers read builder.module, so one ApiFactoryModule from
        // setModule controls them together.
        this.presenterProvider =
                DoubleCheck.provider(
                        ApiFactoryModule_ProvideSecondaryFactory.create(builder.module));
        this.apiProvider =
                DoubleCheck.provider(
                        ApiFactoryModule_ProvideHelperFactory.create(builder.module));
        this.suggestProvider =
                DoubleCheck.provider(
                        ApiFactoryModule_ProvidePrimaryFactory.create(builder.module));
        // Always a default NetworkModule, since Builder has no setter for module2.
        this.repositoryProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideProductSourceFactory.create(builder.module2));
        // Both store providers read module3, which the StoreModule overload of setModule sets.
        this.storeViewProvider =
                DoubleCheck.provider(
                        StoreModule_ProvideTertiaryBuilderFactory.create(builder.module3));
        this.storeRepositoryProvider =
                DoubleCheck.provider(
                        StoreModule_ProvideTertiaryHelperFactory.create(builder.module3));
    }

    @Override
    public void inject(RecommendSearchActivity baseSearchActivity) {
        injectBaseSearchActivity(baseSearchActivity);
    }

    @Override
    public void inject(ProductSearchActivity productSearchActivity) {
        injectProductSearchActivity(productSearchActivity);
    }

    @Override
    public void inject(StoreActivity storeActivity) {
        injectStoreActivity(storeActivity);
    }

    /**
     * Only the search repository is injected here, since the constructor already received the
     * recommend view.
     */
    private SearchRecommendPresenter injectSearchRecommendPresenter(SearchRecommendPresenter instance) {
        SearchRecommendPresenterInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    /**
     * Each call builds a new presenter around the cached recommend view.
     */
    private RecommendSearchActivity injectBaseSearchActivity(RecommendSearchActivity instance) {
        RecommendSearchActivityAccessor
                .setPresenter(
                        instance, injectSearchRecommendPresenter(
                                SearchRecommendPresenterFactory.newInstance(presenterProvider.get())));
        return instance;
    }

    /**
     * The same search repository instance used by the recommend presenter is injected here as the
     * product api.
     */
    private ProductRecommendPresenter2 injectProductRecommendPresenter2(
            ProductRecommendPresenter2 instance) {
        ProductRecommendPresenterInjector2.injectProductApi(instance, apiProvider.get());
        ProductRecommendPresenterInjector2.injectShareApi(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * The finished presenter is passed through the accessor's setAdapter method.
     */
    private ProductSearchActivity injectProductSearchActivity(ProductSearchActivity instance) {
        ProductSearchActivityAccessor
                .setAdapter(
                        instance, injectProductRecommendPresenter2(
                                ProductRecommendPresenterFactory2.newInstance(
                                        suggestProvider.get())));
        return instance;
    }

    /**
     * Shares the ProductSource instance with the ProductRecommendPresenter2 built by this
     * component.
     */
    private StoreProductPresenter injectStoreProductPresenter(StoreProductPresenter instance) {
        StoreProductPresenterInjector.injectShareApi(instance, repositoryProvider.get());
        StoreProductPresenterInjector.injectRepository(instance, storeRepositoryProvider.get());
        return instance;
    }

    private StoreActivity injectStoreActivity(StoreActivity instance) {
        StoreActivityInjector
                .setPresenter(
                        instance, injectStoreProductPresenter(
                                StoreProductPresenterFactory.newInstance(
                                        storeViewProvider.get())));
        return instance;
    }

    public static final class Builder {
        private ApiFactoryModule module;
        private NetworkModule module2;
        private StoreModule module3;

        private Builder() {
        }

        /**
         * Each null module gets a default, so build works with either setModule overload, with
         * both, or with none.
         */
        public SearchInjector build() {
            if (module == null) {
                this.module = new ApiFactoryModule();
            }
            if (module2 == null) {
                this.module2 = new NetworkModule();
            }
            if (module3 == null) {
                this.module3 = new StoreModule();
            }
            return new SearchComponent(this);
        }

        /**
         * Java picks this overload or the StoreModule one from the argument's static type, and a
         * null value throws.
         */
        public Builder setModule(ApiFactoryModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setModule(StoreModule module) {
            this.module3 = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
