package app.download;

import app.download.aoa;
import app.download.aob;

/**
 * Supplies an AlipayRepository from a ClientEnvHolder, with a new instance on each call through
 * aob.a.
 */
public final class AlipayRepositoryFactory implements aoa<AlipayRepository> {
    private final ClientEnvHolder holder;

    public AlipayRepositoryFactory(ClientEnvHolder holder) {
        this.holder = holder;
    }

    @Override
    public AlipayRepository b() {
        return provideImpl();
    }

    public AlipayRepository provideImpl() {
        // Each call reaches createImpl(), so no repository instance is shared between callers.
        return aob.a(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static aoa<AlipayRepository> create(ClientEnvHolder holder) {
        return new AlipayRepositoryFactory(holder);
    }
}
