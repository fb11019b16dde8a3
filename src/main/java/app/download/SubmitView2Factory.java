/*
 * Hands out the SubmitContract.View2 stored in SubmitHolder; get, provideBuilder and create all
 * route to that holder and create nothing new.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitView2Factory implements Factory<SubmitContract.View2> {
    private final SubmitHolder holder;

    public SubmitView2Factory(SubmitHolder holder) {
        this.holder = holder;
    }

    @Override
    public SubmitContract.View2 get() {
        return provideBuilder();
    }

    public SubmitContract.View2 provideBuilder() {
        // Throws a NullPointerException when the holder was built without a view.
        return Preconditions.checkNotNull(holder.getBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubmitContract.View2> create(SubmitHolder holder) {
        return new SubmitView2Factory(holder);
    }
}
