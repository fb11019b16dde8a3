package app.download;

import app.download.aoa;
import app.download.atf;

public final class MemberPresenterFactory implements aoa {

    private atf<MemberPayContract.View2> viewProvider;
    private atf<MemberPayApi> serviceProvider;

    @Override
    public Object b() {
        return createPresenter();
    }

    public MemberPresenter createPresenter() {
        MemberPresenter presenter = new MemberPresenter(viewProvider.b());
        MemberPresenterInjector.injectService(presenter, serviceProvider.b());
        return presenter;
    }

    public static MemberPresenter newMemberPresenter(MemberPayContract.View2 view) {
        return new MemberPresenter(view);
    }
}
