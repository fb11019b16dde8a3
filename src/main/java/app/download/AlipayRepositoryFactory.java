/*
 * Provides AlipayRepository to the injection graph through ClientEnvHolder, which builds a new
 * AlipayRepositoryImpl on each call, so every get returns a fresh repository.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlipayRepositoryFactory implements Factory<AlipayRepository> {
    private final ClientEnvHolder holder;

    public AlipayRepositoryFactory(ClientEnvHolder holder) {
        this.holder = holder;
    }

    @Override
    public AlipayRepository get() {
        return provideImpl();
    }

    public AlipayRepository provideImpl() {
        // A null from the holder ends in Dagger's NullPointerException with this message.
        return Preconditions.checkNotNull(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AlipayRepository> create(ClientEnvHolder holder) {
        return new AlipayRepositoryFactory(holder);
    }
}
