/*
 * Builds and wires the objects a NewVipActivity needs. initialize wraps NewVipModule's view and
 * model factories in DoubleCheck, so each is created once per component. inject builds a presenter
 * from the cached view, gives it the cached model through MemberPresenterInjector, then attaches
 * it to the activity. Repeated inject calls run the presenter factory again but reuse the same
 * view and model.
 */
package app.download;

import com.calvilio.task.modules.vipnew.ui.NewVipActivity;
import com.calvilio.task.modules.vipnew.ui.NewVipActivityHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerNewVipComponent implements NewVipComponent {
    private Provider<MemberPayContract.View2> presenterProvider;
    private Provider<MemberPayApi> modelProvider;

    private DaggerNewVipComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.presenterProvider = DoubleCheck.provider(NewVipModule_ProvideViewFactory.create(builder.module));
        this.modelProvider = DoubleCheck.provider(NewVipModule_ProvideModelFactory.create(builder.module));
    }

    @Override
    public void inject(NewVipActivity activity) {
        injectActivity(activity);
    }

    private MemberPresenter injectPresenter(MemberPresenter instance) {
        MemberPresenterInjector.injectService(instance, modelProvider.get());
        return instance;
    }

    private NewVipActivity injectActivity(NewVipActivity instance) {
        NewVipActivityHelper.attach(instance
                , injectPresenter(MemberPresenterFactory.newMemberPresenter(presenterProvider.get())));
        return instance;
    }

    public static final class Builder {
        private NewVipModule module;

        private Builder() {
        }

        public NewVipComponent build() {
            // Without an explicit module, a no-arg NewVipModule is used. Its view is null, so
            // inject then fails in the view factory's null check.
            if (module == null) {
                this.module = new NewVipModule();
            }
            return new DaggerNewVipComponent(this);
        }

        public Builder module(NewVipModule module) {
            // A null module is rejected here, at the call, rather than later at build time.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
