/*
 * Factory that hands out the category view held by HomeFragmentModule; create only wraps the
 * module.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideViewFactory implements Factory<CategoryContract.CategoryView> {
    private final HomeFragmentModule module;

    public HomeFragmentModule_ProvideViewFactory(HomeFragmentModule module) {
        this.module = module;
    }

    @Override
    public CategoryContract.CategoryView get() {
        // Throws NullPointerException when the module was built with its no-argument constructor,
        // because its view is then null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CategoryContract.CategoryView> create(HomeFragmentModule module) {
        return new HomeFragmentModule_ProvideViewFactory(module);
    }
}
