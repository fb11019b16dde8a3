package app.download;

import app.download.aoa;
import app.download.aob;

/**
 * Supplies a SubmitModel from a SubmitModelHolder, with a new instance on each call.
 */
public final class SubmitModelFactory implements aoa<SubmitModel> {
    private final SubmitModelHolder holder;

    public SubmitModelFactory(SubmitModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public SubmitModel b() {
        return provideImpl();
    }

    public SubmitModel provideImpl() {
        // Each call reaches createImpl(), so no model instance is shared between callers.
        return aob.a(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static aoa<SubmitModel> create(SubmitModelHolder holder) {
        return new SubmitModelFactory(holder);
    }
}
