/*
 * Supplies the ClientEnvView held by ClientEnvHolder to the injection graph; get and
 * provideBuilder return the same stored view each time rather than creating one.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientEnvViewFactory implements Factory<ClientEnvContract.ClientEnvView> {
    private final ClientEnvHolder holder;

    public ClientEnvViewFactory(ClientEnvHolder holder) {
        this.holder = holder;
    }

    @Override
    public ClientEnvContract.ClientEnvView get() {
        return provideBuilder();
    }

    public ClientEnvContract.ClientEnvView provideBuilder() {
        // Throws a NullPointerException with this message when the holder came from its
        // no-argument constructor.
        return Preconditions.checkNotNull(holder.getBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClientEnvContract.ClientEnvView> create(ClientEnvHolder holder) {
        return new ClientEnvViewFactory(holder);
    }
}
