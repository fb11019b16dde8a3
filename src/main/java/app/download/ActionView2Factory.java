/*
 * Hands the view stored in ActionHolder to the injection graph; get, provideBuilder and the static
 * create all go through that one holder, and nothing new is created here.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionView2Factory implements Factory<ActionContract.View2> {
    private final ActionHolder holder;

    public ActionView2Factory(ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public ActionContract.View2 get() {
        return provideBuilder();
    }

    public ActionContract.View2 provideBuilder() {
        // Throws if the holder was built with its no-argument constructor, since its view is then
        // null.
        return Preconditions.checkNotNull(holder.getBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActionContract.View2> create(ActionHolder holder) {
        return new ActionView2Factory(holder);
    }
}
