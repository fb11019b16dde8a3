/*
 * Builds NoticePresenter instances for Dagger. Each get() creates a new presenter from the view
 * provider, then injects the repository through NoticePresenterInjector, so every call yields a
 * separate, fully wired object.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoticePresenterFactory implements Factory {
    private Provider<NoticeContract.NoticeView> viewProvider;
    private Provider<NoticeRepository> repositoryProvider;

    public NoticePresenterFactory(Provider<NoticeContract.NoticeView> viewProvider,
            Provider<NoticeRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public NoticePresenter createPresenter() {
        NoticePresenter instance = new NoticePresenter(viewProvider.get());
        NoticePresenterInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * Creates a presenter without a repository, which must be injected before loadNotice is
     * called.
     */
    public static NoticePresenter newInstance(NoticeContract.NoticeView view) {
        return new NoticePresenter(view);
    }

}
