/*
 * Passes the DetailView stored in DetailHolder to the injection graph; every get returns that same
 * view instance, not a new one.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailViewFactory implements Factory<DetailContract.DetailView> {
    private final DetailHolder holder;

    public DetailViewFactory(DetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public DetailContract.DetailView get() {
        return provideBuilder();
    }

    public DetailContract.DetailView provideBuilder() {
        // Fails with a NullPointerException when the holder has no view.
        return Preconditions.checkNotNull(holder.getBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DetailContract.DetailView> create(DetailHolder holder) {
        return new DetailViewFactory(holder);
    }
}
