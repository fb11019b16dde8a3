/*
 * Wires the SMS-login activity. One LoginHolder feeds LoginViewFactory and LoginRepositoryFactory.
 * Each is wrapped by DoubleCheck, so a component creates its LoginContract.LoginView and
 * LoginRepository once and reuses them. On inject, a LoginPresenter is built from the view, given
 * the repository, then handed to the activity.
 */
package app.download;

import com.calvilio.mine.modules.smsLogin.ui.SmsLoginActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class SmsLoginComponent implements SmsLoginInjector {
  private Provider<LoginContract.LoginView> viewProvider;

  private Provider<LoginRepository> modelProvider;

  private SmsLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both factories capture the holder chosen in the builder. build() substitutes a no-argument
    // LoginHolder when none was set.
    this.viewProvider = DoubleCheck.provider(LoginViewFactory.create(builder.module));

      this.modelProvider = DoubleCheck.provider(LoginRepositoryFactory.create(builder.module));

  }

  @Override
  public void inject(SmsLoginActivity activity) {
    injectSmsLoginActivity(activity);
  }

    //model注入到presenter中；
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // Runs before the activity receives the presenter, so the presenter already holds its
    // repository. A new presenter is requested on every inject.
    LoginPresenterInjector.injectRepository(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private SmsLoginActivity injectSmsLoginActivity(SmsLoginActivity instance) {
      com.calvilio.mine.modules.smsLogin.ui.SmsLoginActivityInjector.
        injectPresenter(instance,injectLoginPresenter(
            LoginPresenterFactory.newInstance(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private LoginHolder module;

    private Builder() {}

    public SmsLoginInjector build() {
      if (module == null) {
        this.module = new LoginHolder();
      }
      return new SmsLoginComponent(this);
    }

    public Builder setModule(LoginHolder module) {
      // Rejects null, so a default holder is used only when setModule was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
