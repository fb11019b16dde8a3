/*
 * Builds LoginPresenter instances for Dagger. Each get() creates a new presenter from the view
 * provider, then injects the repository through LoginPresenterInjector, so every call yields a
 * separate, fully wired object.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory {
    private Provider<LoginContract.LoginView> viewProvider;
    private Provider<LoginRepository> repositoryProvider;

    public LoginPresenterFactory(Provider<LoginContract.LoginView> viewProvider,
            Provider<LoginRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public LoginPresenter createPresenter() {
        LoginPresenter instance = new LoginPresenter(viewProvider.get());
        LoginPresenterInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * Creates a presenter without a repository, which must be injected before any request.
     */
    public static LoginPresenter newInstance(LoginContract.LoginView view) {
        return new LoginPresenter(view);
    }

}
