/*
 * Wires presenters for the category fragment and the category product activity. Each inject builds
 * a new ProductRecommendPresenter from the view, fills in its two sources, then hands it to the
 * target. The view and both sources come from DoubleCheck providers, so one component instance
 * gives the same objects to every presenter it builds. Builder supplies a default for any module
 * that is not set.
 */
package app.download;

import com.calvilio.ecommerce.modules.category.ui.PresenterInjector;
import com.calvilio.ecommerce.modules.category.ui.ProductOfCategoryActivity;
import com.calvilio.ecommerce.modules.home.ui.CategoryFragment;
import com.calvilio.ecommerce.modules.home.ui.CategoryFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoryComponent implements CategoryInjector {
    /**
     * Assigned once in initialize and only read afterwards. DoubleCheck caches the first value
     * each provider yields.
     */
    private Provider<ProductRecommendContract.ProductRecommendView> presenterProvider;
    private Provider<ProductRecommendSource> apiProvider;
    private Provider<ProductSource> repositoryProvider;

    private CategoryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.presenterProvider = DoubleCheck
                .provider(
                        CategoryFragmentModule_ProvideViewFactory.create(
                                builder.module));
        this.apiProvider = DoubleCheck
                .provider(
                        CategoryFragmentModule_ProvideSourceFactory.create(
                                builder.module));
        // Builder has no setter for the network module, so this always uses a default
        // NetworkModule.
        this.repositoryProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideProductSourceFactory.create(
                                builder.module2));
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
        injectCategoryFragment(categoryFragment);
    }

    @Override
    public void inject(ProductOfCategoryActivity productOfCategoryActivity) {
        injectProductOfCategoryActivity(productOfCategoryActivity);
    }

    /**
     * The sources are injected after construction, so the presenter's constructor cannot use
     * either of them.
     */
    private ProductRecommendPresenter injectProductRecommendPresenter(
            ProductRecommendPresenter instance) {
        ProductRecommendPresenterInjector.injectSource(instance, apiProvider.get());
        ProductRecommendPresenterInjector.injectProductSource(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * The presenter is fully injected before it is set on the fragment, so the fragment never
     * receives a half-filled presenter.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
        CategoryFragmentInjector
                .injectPresenter(
                        instance, injectProductRecommendPresenter(
                                ProductRecommendPresenterFactory.create(
                                        presenterProvider.get())));
        return instance;
    }

    private ProductOfCategoryActivity injectProductOfCategoryActivity(ProductOfCategoryActivity instance) {
        PresenterInjector
                .injectPresenter(
                        instance, injectProductRecommendPresenter(
                                ProductRecommendPresenterFactory.create(
                                        presenterProvider.get())));
        return instance;
    }

    public static final class Builder {
        private CategoryFragmentModule module;
        private NetworkModule module2;

        private Builder() {
        }

        /**
         * Fills unset modules with defaults before creating the component, because initialize
         * reads both.
         */
        public CategoryInjector build() {
            if (module == null) {
                this.module = new CategoryFragmentModule();
            }
            if (module2 == null) {
                this.module2 = new NetworkModule();
            }
            return new CategoryComponent(this);
        }

        public Builder setModule(CategoryFragmentModule module) {
            // A null module is rejected here with a NullPointerException rather than failing later
            // in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
