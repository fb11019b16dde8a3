/*
 * Dagger-style factory around GuestLoginModule.provideGuestModel. Both get and provideModel return
 * a new GuestModelImpl on each call, and Preconditions.checkNotNull throws NullPointerException if
 * the module returns null.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestModelFactory implements Factory {
    private final GuestLoginModule module;

    @Override
    public Object get() {
        return provideModel();
    }

    public GuestModelFactory(GuestLoginModule module) {
        this.module = module;
    }

    public GuestModel provideModel() {
        return Preconditions.checkNotNull(module.provideGuestModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GuestModel> create(GuestLoginModule module) {
        return new GuestModelFactory(module);
    }
}
