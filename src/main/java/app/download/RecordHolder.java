/*
 * Stores the RecordView for RecordViewFactory and creates a new RecordApiImpl on every createImpl
 * call; the no-argument form leaves the view null.
 */
package app.download;

public class RecordHolder {
    private RecordContract.RecordView builder;

    public RecordHolder() {
    }

    public RecordHolder(RecordContract.RecordView view) {
        this.builder = view;
    }

    RecordContract.RecordView getBuilder() {
        return this.builder;
    }

    RecordApi createImpl() {
        return new RecordApiImpl();
    }
}
