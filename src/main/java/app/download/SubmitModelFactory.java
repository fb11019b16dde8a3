/*
 * Supplies SubmitModel through SubmitModelHolder, whose createImpl builds a new SubmitModelImpl
 * each time, so get never hands out the same model twice.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitModelFactory implements Factory<SubmitModel> {
    private final SubmitModelHolder holder;

    public SubmitModelFactory(SubmitModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public SubmitModel get() {
        return provideImpl();
    }

    public SubmitModel provideImpl() {
        // A null from the holder is rejected with Dagger's NullPointerException.
        return Preconditions.checkNotNull(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubmitModel> create(SubmitModelHolder holder) {
        return new SubmitModelFactory(holder);
    }
}
