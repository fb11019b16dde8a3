/*
 * Builds MemberPresenter instances for Dagger: get() constructs one from the provided view and
 * then injects the provided MemberPayApi through MemberPresenterInjector.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemberPresenterFactory implements Factory {

    private Provider<MemberPayContract.View2> viewProvider;
    private Provider<MemberPayApi> serviceProvider;

    public MemberPresenterFactory(Provider<MemberPayContract.View2> viewProvider,
            Provider<MemberPayApi> serviceProvider) {
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public MemberPresenter createPresenter() {
        MemberPresenter presenter = new MemberPresenter(viewProvider.get());
        MemberPresenterInjector.injectService(presenter, serviceProvider.get());
        return presenter;
    }

    /**
     * This static path skips service injection, so the caller must still set service before making
     * any request.
     */
    public static MemberPresenter newMemberPresenter(MemberPayContract.View2 view) {
        return new MemberPresenter(view);
    }
}
