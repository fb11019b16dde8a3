package app.download;

import app.download.aoa;
import app.download.aob;

/**
 * Supplies the RecordView stored in a RecordHolder, passing it through aob.a with a non-null
 * message.
 */
public final class RecordViewFactory implements aoa<RecordContract.RecordView> {
    private final RecordHolder holder;

    public RecordViewFactory(RecordHolder holder) {
        this.holder = holder;
    }

    @Override
    public RecordContract.RecordView b() {
        return provideBuilder();
    }

    public RecordContract.RecordView provideBuilder() {
        // A holder built with the no-argument constructor hands null to aob.a here.
        return aob.a(holder.getBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static aoa<RecordContract.RecordView> create(RecordHolder holder) {
        return new RecordViewFactory(holder);
    }
}
