package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes the RecordView stored in RecordHolder to the injection graph; every get returns that same
 * view instance, not a new one.
 */
public final class RecordViewFactory implements Factory<RecordContract.RecordView> {
    private final RecordHolder holder;

    public RecordViewFactory(RecordHolder holder) {
        this.holder = holder;
    }

    @Override
    public RecordContract.RecordView get() {
        return provideBuilder();
    }

    public RecordContract.RecordView provideBuilder() {
        // Fails with a NullPointerException when the holder has no view.
        return Preconditions.checkNotNull(holder.getBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordContract.RecordView> create(RecordHolder holder) {
        return new RecordViewFactory(holder);
    }
}
