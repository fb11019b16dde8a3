/*
 * Gives ProductDetailActivity a ProductDetailPresenter built from the view and then filled with a
 * product source and a store repository. The view and the repository come from ProductDetailModule
 * and the product source from NetworkModule. DoubleCheck makes each of them a single instance per
 * component.
 */
package app.download;

import com.calvilio.ecommerce.modules.productdetail.ui.ProductDetailActivity;
import com.calvilio.ecommerce.modules.productdetail.ui.ProductDetailActivityInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductDetailComponent implements ProductDetailInjector {
    private Provider<ProductDetailContract.View2> presenterProvider;
    private Provider<ProductSource> apiProvider;
    private Provider<StoreRepository> repositoryProvider;

    private ProductDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.presenterProvider =
                DoubleCheck.provider(
                        ProductDetailModule_ProvideViewFactory.create(builder.module));
        // Uses module2, which Builder only ever sets to a new NetworkModule.
        this.apiProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideProductSourceFactory.create(builder.module2));
        this.repositoryProvider =
                DoubleCheck.provider(
                        ProductDetailModule_ProvideStoreRepositoryFactory.create(builder.module));
    }

    @Override
    public void inject(ProductDetailActivity productDetailActivity) {
        injectProductDetailActivity(productDetailActivity);
    }

    /**
     * Both dependencies are injected after construction, so the presenter's constructor sees only
     * the view.
     */
    private ProductDetailPresenter injectProductDetailPresenter(ProductDetailPresenter instance) {
        ProductDetailPresenterInjector.injectRepository(instance, apiProvider.get());
        ProductDetailPresenterInjector.injectStoreRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * The presenter is complete before the activity receives it.
     */
    private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
        ProductDetailActivityInjector
                .setPresenter(
                        instance, injectProductDetailPresenter(
                                ProductDetailPresenterFactory.createPresenter(
                                        presenterProvider.get())));
        return instance;
    }

    public static final class Builder {
        private ProductDetailModule module;
        private NetworkModule module2;

        private Builder() {
        }


        /**
         * Defaults fill any module left null, so build works with no setup at all.
         */
        public ProductDetailInjector build() {
            if (module == null) {
                this.module = new ProductDetailModule();
            }
            if (module2 == null) {
                this.module2 = new NetworkModule();
            }
            return new ProductDetailComponent(this);
        }

        /**
         * Replaces only the detail module, and passing null throws at once.
         */
        public Builder setModule(ProductDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
