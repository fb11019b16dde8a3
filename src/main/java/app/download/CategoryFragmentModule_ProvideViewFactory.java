/*
 * Factory that hands out the recommend view held by CategoryFragmentModule on every get; create
 * only wraps the module.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryFragmentModule_ProvideViewFactory implements Factory<ProductRecommendContract.ProductRecommendView> {
    private final CategoryFragmentModule module;

    public CategoryFragmentModule_ProvideViewFactory(CategoryFragmentModule module) {
        this.module = module;
    }

    @Override
    public ProductRecommendContract.ProductRecommendView get() {
        // Throws NullPointerException when the module was built with its no-argument constructor,
        // because its view is then null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductRecommendContract.ProductRecommendView> create(CategoryFragmentModule module) {
        return new CategoryFragmentModule_ProvideViewFactory(module);
    }
}
