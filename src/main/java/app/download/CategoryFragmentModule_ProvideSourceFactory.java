/*
 * Factory that asks CategoryFragmentModule for a ProductRecommendSource on every get; create only
 * wraps the module, and nothing is built until get is called.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryFragmentModule_ProvideSourceFactory implements Factory<ProductRecommendSource> {
    private final CategoryFragmentModule module;

    public CategoryFragmentModule_ProvideSourceFactory(CategoryFragmentModule module) {
        this.module = module;
    }

    @Override
    public ProductRecommendSource get() {
        // Each get yields a new repository; checkNotNull throws NullPointerException with this
        // message if the module returns null.
        return Preconditions.checkNotNull(module.provideSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductRecommendSource> create(CategoryFragmentModule module) {
        return new CategoryFragmentModule_ProvideSourceFactory(module);
    }
}
