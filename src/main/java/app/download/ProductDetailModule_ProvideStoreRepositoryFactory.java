/*
 * Factory that asks ProductDetailModule for a StoreRepository on every get; create only wraps the
 * module.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
    private final ProductDetailModule module;

    public ProductDetailModule_ProvideStoreRepositoryFactory(ProductDetailModule module) {
        this.module = module;
    }

    @Override
    public StoreRepository get() {
        // Each get yields a new StoreRepositoryImpl; checkNotNull throws NullPointerException with
        // this message if the module returns null.
        return Preconditions.checkNotNull(module.provideStoreRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StoreRepository> create(ProductDetailModule module) {
        return new ProductDetailModule_ProvideStoreRepositoryFactory(module);
    }
}
