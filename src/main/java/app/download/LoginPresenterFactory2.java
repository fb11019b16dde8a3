/*
 * Builds LoginPresenter2 instances from view and model providers. providePresenter constructs the
 * presenter with the view and then injects the model through LoginPresenterInjector2, so each call
 * yields a new, ready presenter.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory2 implements Factory {
    private Provider<LoginContract2.View2> view;

    private Provider<LoginModel> model;

    public LoginPresenterFactory2(Provider<LoginContract2.View2> view, Provider<LoginModel> model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    public LoginPresenter2 providePresenter() {
        LoginPresenter2 loginPresenter2 = new LoginPresenter2(view.get());
        LoginPresenterInjector2.injectModel(loginPresenter2, model.get());
        return loginPresenter2;
    }

    /**
     * Unlike providePresenter, the returned presenter has no model until it is injected
     * separately.
     */
    public static LoginPresenter2 create(LoginContract2.View2 view) {
        return new LoginPresenter2(view);
    }
}
