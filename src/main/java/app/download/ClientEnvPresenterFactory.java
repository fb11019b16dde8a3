/*
 * Builds ClientEnvPresenter instances for Dagger. Each get() creates a new presenter from the view
 * provider, then injects the repository through ClientEnvPresenterInjector, so every call yields a
 * separate, fully wired object.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientEnvPresenterFactory implements Factory {
    private Provider<ClientEnvContract.ClientEnvView> viewProvider;
    private Provider<AlipayRepository> repositoryProvider;

    public ClientEnvPresenterFactory(Provider<ClientEnvContract.ClientEnvView> viewProvider,
            Provider<AlipayRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public ClientEnvPresenter createPresenter() {
        ClientEnvPresenter instance = new ClientEnvPresenter(viewProvider.get());
        ClientEnvPresenterInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * Creates a presenter without a repository, so the caller must inject one before issuing any
     * request.
     */
    public static ClientEnvPresenter newInstance(ClientEnvContract.ClientEnvView view) {
        return new ClientEnvPresenter(view);
    }

}
