/*
 * Factory that asks HomeFragmentModule for a CategorySource on every get; create only wraps the
 * module.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideSourceFactory implements Factory<CategorySource> {
    private final HomeFragmentModule module;

    public HomeFragmentModule_ProvideSourceFactory(HomeFragmentModule module) {
        this.module = module;
    }

    @Override
    public CategorySource get() {
        // Each get yields a new CategoryRepository; checkNotNull throws NullPointerException with
        // this message if the module returns null.
        return Preconditions.checkNotNull(module.provideSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CategorySource> create(HomeFragmentModule module) {
        return new HomeFragmentModule_ProvideSourceFactory(module);
    }
}
