/*
 * Builds GuestPresenter instances from view and model providers. providePresenter constructs the
 * presenter with the view and then injects the model through GuestPresenterInjector, so each call
 * yields a new, ready presenter.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuestPresenterFactory implements Factory {
    private Provider<GuestContract.View2> view;

    private Provider<GuestModel> model;

    public GuestPresenterFactory(Provider<GuestContract.View2> view, Provider<GuestModel> model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    public GuestPresenter providePresenter() {
        GuestPresenter guestPresenter = new GuestPresenter(view.get());
        GuestPresenterInjector.injectModel(guestPresenter, model.get());
        return guestPresenter;
    }

    /**
     * Unlike providePresenter, this leaves the model null; SplashComponent injects it afterwards.
     */
    public static GuestPresenter create(GuestContract.View2 view) {
        return new GuestPresenter(view);
    }
}
