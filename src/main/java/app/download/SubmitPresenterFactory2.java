/*
 * Creates SubmitPresenter2 instances. get() builds one with the view and model from its providers.
 * The static create() passes only the view and leaves the model null until
 * SubmitPresenter_MembersInjector sets it.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubmitPresenterFactory2 implements Factory<SubmitPresenter2> {

    private Provider<SubmitModel> modelProvider;

    private Provider<SubmitContract2.SubmitView> viewProvider;

    public SubmitPresenterFactory2(Provider<SubmitModel> modelProvider,
            Provider<SubmitContract2.SubmitView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public SubmitPresenter2 get() {
        return newPresenter();
    }

    public SubmitPresenter2 newPresenter() {
        // The constructor takes only the view, so the model is filled in right after.
        SubmitPresenter2 instance = new SubmitPresenter2(viewProvider.get());
        SubmitPresenter_MembersInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    public static SubmitPresenter2 create(SubmitContract2.SubmitView view) {
        return new SubmitPresenter2(view);
    }

}
