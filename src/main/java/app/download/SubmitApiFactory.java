/*
 * Provides SubmitApi to the injection graph through SubmitHolder, which builds a new SubmitApiImpl
 * on each call, so every get returns a fresh instance.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitApiFactory implements Factory<SubmitApi> {
    private final SubmitHolder holder;

    public SubmitApiFactory(SubmitHolder holder) {
        this.holder = holder;
    }

    @Override
    public SubmitApi get() {
        return provideImpl();
    }

    public SubmitApi provideImpl() {
        // A null result fails here with Dagger's NullPointerException.
        return Preconditions.checkNotNull(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubmitApi> create(SubmitHolder holder) {
        return new SubmitApiFactory(holder);
    }
}
