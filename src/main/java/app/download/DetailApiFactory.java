/*
 * Provides DetailApi to the injection graph by asking DetailHolder, which builds a new
 * DetailApiImpl on each call, so every get returns a fresh instance.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailApiFactory implements Factory<DetailApi> {
    private final DetailHolder holder;

    public DetailApiFactory(DetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public DetailApi get() {
        return provideImpl();
    }

    public DetailApi provideImpl() {
        // A null result fails here with Dagger's NullPointerException and this message.
        return Preconditions.checkNotNull(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DetailApi> create(DetailHolder holder) {
        return new DetailApiFactory(holder);
    }
}
