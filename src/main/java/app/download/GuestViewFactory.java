/*
 * Dagger-style factory around GuestLoginModule.provideView. Each get returns the module's view,
 * and Preconditions.checkNotNull throws NullPointerException when the module was built without
 * one.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestViewFactory implements Factory {
    private final GuestLoginModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public GuestViewFactory(GuestLoginModule module) {
        this.module = module;
    }

    public GuestContract.View2 provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GuestContract.View2> create(GuestLoginModule module) {
        return new GuestViewFactory(module);
    }
}
