/*
 * Factory that hands out the product detail view held by ProductDetailModule; create only wraps
 * the module.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideViewFactory implements Factory<ProductDetailContract.View2> {
    private final ProductDetailModule module;

    public ProductDetailModule_ProvideViewFactory(ProductDetailModule module) {
        this.module = module;
    }

    @Override
    public ProductDetailContract.View2 get() {
        // Throws NullPointerException when the module was built with its no-argument constructor,
        // because its view is then null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductDetailContract.View2> create(ProductDetailModule module) {
        return new ProductDetailModule_ProvideViewFactory(module);
    }
}
