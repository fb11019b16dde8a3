/*
 * Factory that asks NetworkModule for a ProductSource on every get; create only wraps the module.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideProductSourceFactory implements Factory<ProductSource> {
    private final NetworkModule module;

    public NetworkModule_ProvideProductSourceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public ProductSource get() {
        // Each get yields a new repository; checkNotNull throws NullPointerException with this
        // message if the module returns null.
        return Preconditions.checkNotNull(module.provideProductSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductSource> create(NetworkModule module) {
        return new NetworkModule_ProvideProductSourceFactory(module);
    }
}
