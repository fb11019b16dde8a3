package app.download;

import app.download.aoa;
import app.download.aob;

/**
 * Supplies a SubmitApi from the holder, with a new instance on each call.
 */
public final class SubmitApiFactory implements aoa<SubmitApi> {
    private final SubmitHolder holder;

    public SubmitApiFactory(SubmitHolder holder) {
        this.holder = holder;
    }

    @Override
    public SubmitApi b() {
        return provideImpl();
    }

    public SubmitApi provideImpl() {
        // Each call reaches createImpl(), so callers get a separate object every time.
        return aob.a(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static aoa<SubmitApi> create(SubmitHolder holder) {
        return new SubmitApiFactory(holder);
    }
}
