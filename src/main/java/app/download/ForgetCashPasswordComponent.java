/*
 * Wires the forget-cash-password activity. One ForgetCashPasswordModule feeds a view provider and
 * a model provider. inject() builds a presenter from the view, gives it the model, then sets it on
 * the activity. DoubleCheck wraps both providers, so each component creates its view and model
 * once, on first use, and reuses them on later inject calls. The presenter factory runs again on
 * every inject. Instances come only from builder(), an optional setModule(), then build().
 */
package app.download;

import com.calvilio.mine.modules.forgetCashPassword.ForgetCashPasswordActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class ForgetCashPasswordComponent implements ForgetCashPasswordInjector {
  private Provider<ForgetCashPasswordContract.View2> viewProvider;

  private Provider<ForgetCashPasswordSource> modelProvider;

  private ForgetCashPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The default module holds no view, so without setModule the first viewProvider.get() inside
    // inject throws NullPointerException.
    this.viewProvider = DoubleCheck.provider(ForgetCashPasswordViewProvider.create(builder.module));

      this.modelProvider = DoubleCheck.provider(ForgetCashPasswordModelProvider.create(builder.module));

  }

  @Override
  public void inject(ForgetCashPasswordActivity activity) {
    injectForgetCashPasswordActivity(activity);
  }

    //model注入到presenter中；
  private ForgetCashPasswordPresenter injectForgetCashPasswordPresenter(ForgetCashPasswordPresenter instance) {
    // Runs before the activity receives the presenter, so the presenter already holds its model.
    ForgetCashPasswordPresenterInjector.injectSource(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private ForgetCashPasswordActivity injectForgetCashPasswordActivity(ForgetCashPasswordActivity instance) {
      com.calvilio.mine.modules.forgetCashPassword.ForgetCashPasswordActivityInjector.
        injectPresenter(instance,injectForgetCashPasswordPresenter(
            ForgetCashPasswordPresenterFactory.create(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private ForgetCashPasswordModule module;

    private Builder() {}

    public ForgetCashPasswordInjector build() {
      if (module == null) {
        this.module = new ForgetCashPasswordModule();
      }
      return new ForgetCashPasswordComponent(this);
    }

    public Builder setModule(ForgetCashPasswordModule module) {
      // Rejects null, so build() substitutes a default module only when setModule was never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
