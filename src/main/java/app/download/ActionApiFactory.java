/*
 * Supplies ActionApi to the injection graph by asking ActionHolder on every get call, so this
 * factory caches nothing and each call yields a fresh object.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionApiFactory implements Factory<ActionApi> {
    private final ActionHolder holder;

    public ActionApiFactory(ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public ActionApi get() {
        return provideImpl();
    }

    public ActionApi provideImpl() {
        // Dagger's checkNotNull throws a NullPointerException with this message if the holder
        // returns null.
        return Preconditions.checkNotNull(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActionApi> create(ActionHolder holder) {
        return new ActionApiFactory(holder);
    }
}
