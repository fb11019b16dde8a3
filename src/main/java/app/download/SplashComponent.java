/*
 * Wires a SplashActivity with a GuestPresenter. Builder supplies a GuestLoginModule, and
 * initialize wraps its view and model factories in DoubleCheck so each is created once per
 * component. inject then builds a fresh presenter, injects the cached model and hands it to
 * SplashActivityInjector.
 */
package app.download;

import com.iwanyue.main.modules.splash.ui.SplashActivity;
import com.iwanyue.main.modules.splash.ui.SplashActivityInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashComponent implements SplashInjector {
    private Provider<GuestContract.View2> guestViewProvider;

    private Provider<GuestModel> guestModelProvider;

    private SplashComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck caches the first result, so repeated inject calls share one view and one
        // GuestModelImpl.
        this.guestViewProvider = DoubleCheck.provider(GuestViewFactory.create(builder.module));
        this.guestModelProvider = DoubleCheck.provider(GuestModelFactory.create(builder.module));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    private GuestPresenter injectPresenter(GuestPresenter instance) {
        GuestPresenterInjector.injectModel(instance, guestModelProvider.get());
        return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
        // The view comes from the module; a module built without one makes GuestViewFactory throw
        // NullPointerException here.
        SplashActivityInjector.injectPresenter(instance, injectPresenter(GuestPresenterFactory.create(guestViewProvider.get())));
        return instance;
    }

    public static final class Builder {
        private GuestLoginModule module;

        private Builder() {
        }

        public SplashInjector build() {
            // Without setModule the default module has no view, so inject would fail, although
            // building still succeeds.
            if (module == null) {
                this.module = new GuestLoginModule();
            }

            return new SplashComponent(this);
        }

        public Builder setModule(GuestLoginModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
