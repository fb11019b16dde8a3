/*
 * Wires a CashDrawActivity. The Builder settles on a CashDrawModule, and initialize wraps the
 * module's view and source providers in DoubleCheck so each is created once per component. inject
 * builds a presenter around the view, gives it the source, then stores it on the activity.
 */
package app.download;

import com.calvilio.mine.modules.cashDraw.ui.CashDrawActivity;
import com.calvilio.mine.modules.cashDraw.ui.CashDrawInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CashDrawComponentImpl implements CashDrawComponent {
    private Provider<CashDrawContract.CashDrawView> presenterProvider;

    private Provider<CashDrawSource> helperProvider;

    private CashDrawComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.presenterProvider = DoubleCheck.provider(CashDrawViewProvider.create(builder.module));
        // Both providers read builder.module, so build must have filled it before the constructor
        // runs.
        this.helperProvider = DoubleCheck.provider(CashDrawModelProvider.create(builder.module));
    }

    @Override
    public void inject(CashDrawActivity activity) {
        injectActivity(activity);
    }

    private CashDrawPresenter injectDependencies(CashDrawPresenter cashDrawPresenter) {
        CashDrawPresenterInjector.injectSource(cashDrawPresenter, helperProvider.get());
        return cashDrawPresenter;
    }

    private CashDrawActivity injectActivity(CashDrawActivity instance) {
        // The presenter gets its source before the activity sees it, so the activity never holds a
        // presenter without one.
        CashDrawInjector.injectPresenter(instance, injectDependencies(CashDrawPresenterFactory.create(presenterProvider.get())));
        return instance;
    }

    public static final class Builder {
        private CashDrawModule module;

        private Builder() {
        }

        /**
         * Uses a default CashDrawModule when none was set.
         */
        public CashDrawComponent build() {
            if (module == null) {
                this.module = new CashDrawModule();
            }
            return new CashDrawComponentImpl(this);
        }

        public Builder module(CashDrawModule module) {
            // Passing null fails at once in checkNotNull instead of falling back to the default
            // module in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

    }
}
