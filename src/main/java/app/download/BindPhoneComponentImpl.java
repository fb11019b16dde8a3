/*
 * Builds the BindPhoneActivity object graph. A Builder supplies a BindPhoneModule, and the
 * constructor wraps the module's view and model providers in DoubleCheck. inject then hands the
 * activity a presenter created from the view and given the model. Both providers are cached, so
 * all injections through one component share the same view and model objects.
 */
package app.download;

import com.calvilio.mine.modules.bindPhone.BindPhoneActivity;
import com.calvilio.mine.modules.bindPhone.BindPhoneActivityHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindPhoneComponentImpl implements BindPhoneComponent {
    /**
     * Provides the BindPhoneView despite its name; DoubleCheck caches it, so get returns one
     * instance per component.
     */
    private Provider<BindPhoneContract.BindPhoneView> presenterProvider;

    private Provider<BindPhoneService> helperProvider;

    private BindPhoneComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.presenterProvider = DoubleCheck.provider(BindPhoneViewProvider.create(builder.module));
        this.helperProvider = DoubleCheck.provider(BindPhoneModelProvider.create(builder.module));
    }

    @Override
    public void inject(BindPhoneActivity activity) {
        injectActivity(activity);
    }

    private BindPhonePresenter injectDependencies(BindPhonePresenter bindPhonePresenter) {
        BindPhoneInjector.injectService(bindPhonePresenter, helperProvider.get());
        return bindPhonePresenter;
    }

    private BindPhoneActivity injectActivity(BindPhoneActivity instance) {
        // Order matters: the presenter is built from the view, receives its service, and only then
        // is stored on the activity.
        BindPhoneActivityHelper.setPresenter(instance, injectDependencies(BindPhonePresenterFactory.create(presenterProvider.get())));
        return instance;
    }

    public static final class Builder {
        private BindPhoneModule module;

        private Builder() {
        }

        public BindPhoneComponent build() {
            if (module == null) {
                this.module = new BindPhoneModule();
            }
            return new BindPhoneComponentImpl(this);
        }

        public Builder module(BindPhoneModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

    }
}
