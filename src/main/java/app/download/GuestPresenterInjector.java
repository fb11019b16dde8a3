/*
 * Sets GuestPresenter's package-private model; this is needed before any load method runs.
 */
package app.download;

public final class GuestPresenterInjector {
    public static void injectModel(GuestPresenter instance, GuestModel model) {
        instance.model = model;
    }
}
