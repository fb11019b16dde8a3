/*
 * Hands out the SubmitContract2.SubmitView stored in SubmitModelHolder, a different holder from
 * the one SubmitView2Factory reads; each get returns that same stored instance.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitViewFactory implements Factory<SubmitContract2.SubmitView> {
    private final SubmitModelHolder holder;

    public SubmitViewFactory(SubmitModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public SubmitContract2.SubmitView get() {
        return provideBuilder();
    }

    public SubmitContract2.SubmitView provideBuilder() {
        // Throws a NullPointerException with this message when the holder came from its
        // no-argument constructor.
        return Preconditions.checkNotNull(holder.getBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubmitContract2.SubmitView> create(SubmitModelHolder holder) {
        return new SubmitViewFactory(holder);
    }
}
