/*
 * Assigns a notice presenter's package-private repository field from outside the class.
 */
package app.download;

public final class NoticePresenterInjector {

    public static void injectRepository(NoticePresenter instance, NoticeRepository repository) {
        instance.repository = repository;
    }

}
