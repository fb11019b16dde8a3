/*
 * Supplies NoticeRepository through NoticeHolder, whose createImpl makes a new
 * NoticeRepositoryImpl each time, so every get returns a fresh repository.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeRepositoryFactory implements Factory<NoticeRepository> {
    private final NoticeHolder holder;

    public NoticeRepositoryFactory(NoticeHolder holder) {
        this.holder = holder;
    }

    @Override
    public NoticeRepository get() {
        return provideImpl();
    }

    public NoticeRepository provideImpl() {
        // A null from the holder fails with Dagger's NullPointerException and this message.
        return Preconditions.checkNotNull(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NoticeRepository> create(NoticeHolder holder) {
        return new NoticeRepositoryFactory(holder);
    }
}
