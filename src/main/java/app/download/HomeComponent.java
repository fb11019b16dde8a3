/*
 * Builds a CategoryPresenter for HomeFragment. The presenter is created from the view, given its
 * repository, and then set on the fragment. Both dependencies come from DoubleCheck providers over
 * one module, so each is created once per component.
 */
package app.download;

import com.calvilio.ecommerce.modules.home.ui.HomeFragment;
import com.calvilio.ecommerce.modules.home.ui.HomeFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 首页注入
 */
public final class HomeComponent implements HomeInjector {
    private Provider<CategoryContract.CategoryView> presenterProvider;
    private Provider<CategorySource> apiProvider;

    private HomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Both providers read builder.module, so a module passed to setModule supplies both the
        // view and the source.
        this.presenterProvider =
                DoubleCheck.provider(HomeFragmentModule_ProvideViewFactory.create(builder.module));
        this.apiProvider =
                DoubleCheck.provider(HomeFragmentModule_ProvideSourceFactory.create(builder.module));
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    /**
     * The repository is set after construction, because the constructor receives only the view.
     */
    private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
        CategoryPresenterInjector.injectRepository(instance, apiProvider.get());
        return instance;
    }

    /**
     * Each call creates a fresh presenter but reuses the cached view and repository.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragmentInjector.injectPresenter(
                instance,
                injectCategoryPresenter(
                        CategoryPresenterFactory.createPresenter(
                                presenterProvider.get())));
        return instance;
    }

    public static final class Builder {
        private HomeFragmentModule module;

        private Builder() {
        }

        /**
         * Without setModule, a default HomeFragmentModule is created here.
         */
        public HomeInjector build() {
            if (module == null) {
                this.module = new HomeFragmentModule();
            }
            return new HomeComponent(this);
        }

        public Builder setModule(HomeFragmentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
