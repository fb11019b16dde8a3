/*
 * Passes the NoticeView stored in NoticeHolder to the injection graph; each get returns that same
 * instance rather than building one.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeViewFactory implements Factory<NoticeContract.NoticeView> {
    private final NoticeHolder holder;

    public NoticeViewFactory(NoticeHolder holder) {
        this.holder = holder;
    }

    @Override
    public NoticeContract.NoticeView get() {
        return provideBuilder();
    }

    public NoticeContract.NoticeView provideBuilder() {
        // Throws a NullPointerException when the holder came from its no-argument constructor.
        return Preconditions.checkNotNull(holder.getBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NoticeContract.NoticeView> create(NoticeHolder holder) {
        return new NoticeViewFactory(holder);
    }
}
