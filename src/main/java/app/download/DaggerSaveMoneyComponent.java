/*
 * Builds and wires the objects a SaveMoneyFragment needs. initialize wraps SaveMoneyModule's view
 * and repository factories in DoubleCheck, so each is created once per component. inject creates a
 * presenter from the cached view, sets the cached repository on it and attaches it to the fragment
 * through SaveMoneyFragmentHelper. Each inject therefore yields a new presenter that shares one
 * view and one repository.
 */
package app.download;

import com.calvilio.savemoney.modules.savemoney.ui.SaveMoneyFragment;
import com.calvilio.savemoney.modules.savemoney.ui.SaveMoneyFragmentHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSaveMoneyComponent implements SaveMoneyComponent {

    private Provider<SaveMoneyContract.SaveMoneyView> presenterProvider;
    private Provider<ClientEnvRepository> modelProvider;

    private DaggerSaveMoneyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.presenterProvider = DoubleCheck.provider(SaveMoneyModule_ProvideViewFactory.create(builder.module));
        this.modelProvider = DoubleCheck.provider(SaveMoneyModule_ProvideModelFactory.create(builder.module));
    }

    @Override
    public void inject(SaveMoneyFragment fragment) {
        injectFragment(fragment);
    }

    private SaveMoneyPresenter injectPresenter(SaveMoneyPresenter instance) {
        SaveMoneyPresenter_MembersInjector.injectRepository(instance, modelProvider.get());
        return instance;
    }

    private SaveMoneyFragment injectFragment(SaveMoneyFragment instance) {
        // SaveMoneyPresenterFactory.create sets only the view; injectPresenter then fills in the
        // repository, so the fragment never receives a presenter without one.
        SaveMoneyFragmentHelper.attach(instance
                , injectPresenter(SaveMoneyPresenterFactory.create(presenterProvider.get())));
        return instance;
    }

    public static final class Builder {
        private SaveMoneyModule module;

        private Builder() {
        }

        public SaveMoneyComponent build() {
            // The no-arg SaveMoneyModule has a null view, so injecting with it fails in the view
            // factory's null check.
            if (module == null) {
                this.module = new SaveMoneyModule();
            }
            return new DaggerSaveMoneyComponent(this);
        }

        public Builder module(SaveMoneyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
