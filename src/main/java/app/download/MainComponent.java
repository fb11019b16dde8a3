package app.download;

import com.iwanyue.main.modules.main.MainActivity;
import com.iwanyue.main.modules.main.MainActivityInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger-style component that wires the main screen: a LoginPresenter2 built around the module's
 * view, with its model set before the presenter reaches the activity.
 */
public final class MainComponent implements MainInjector {
    /**
     * DoubleCheck caches the first value, so every inject shares one view and one model from the
     * module.
     */
    private Provider<LoginContract2.View2> loginViewProvider;

    private Provider<LoginModel> loginModelProvider;

    private MainComponent(Builder builder) {
        this.loginViewProvider = DoubleCheck.provider(LoginView2Factory.create(builder.module));
        this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(builder.module));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MainActivity mainActivity) {
        // A new presenter is built on each inject, always around the same cached view.
        LoginPresenter2 presenter = LoginPresenterFactory2.create(loginViewProvider.get());
        LoginPresenterInjector2.injectModel(presenter, loginModelProvider.get());
        MainActivityInjector.injectPresenter(mainActivity, presenter);
    }

    public static final class Builder {
        private LoginModule module;

        private Builder() {
        }

        public MainInjector build() {
            // Without setModule, a LoginModule made with its no-argument constructor is used.
            if (module == null) {
                this.module = new LoginModule();
            }

            return new MainComponent(this);
        }

        public Builder setModule(LoginModule module) {
            // A null module is rejected here with NullPointerException, not later when inject
            // runs.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
