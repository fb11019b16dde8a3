/*
 * Keeps the NoticeView for NoticeViewFactory and builds a new NoticeRepositoryImpl on every
 * createImpl call; the empty constructor leaves the view null.
 */
package app.download;

public class NoticeHolder {
    private NoticeContract.NoticeView builder;

    public NoticeHolder() {
    }

    public NoticeHolder(NoticeContract.NoticeView view) {
        this.builder = view;
    }

    NoticeContract.NoticeView getBuilder() {
        return this.builder;
    }

    NoticeRepository createImpl() {
        return new NoticeRepositoryImpl();
    }
}
