/*
 * Provides RecordApi to the injection graph through RecordHolder, which builds a new RecordApiImpl
 * on each call, so every get returns a fresh instance.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordApiFactory implements Factory<RecordApi> {
    private final RecordHolder holder;

    public RecordApiFactory(RecordHolder holder) {
        this.holder = holder;
    }

    @Override
    public RecordApi get() {
        return provideImpl();
    }

    public RecordApi provideImpl() {
        // A null result fails here with Dagger's NullPointerException.
        return Preconditions.checkNotNull(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordApi> create(RecordHolder holder) {
        return new RecordApiFactory(holder);
    }
}
