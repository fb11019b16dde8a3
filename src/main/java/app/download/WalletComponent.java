/*
 * Wires the wallet activity. One WalletModule feeds WalletViewProvider and WalletModelProvider.
 * Each is wrapped by DoubleCheck, so a component creates its WalletContract.WalletView and
 * WalletSource once and reuses them. On inject, a WalletPresenter is built from the view, given
 * the source, then set on the activity through WalletActivity_MembersInjector.
 */
package app.download;

import com.calvilio.mine.modules.wallet.WalletActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class WalletComponent implements WalletInjector {
  private Provider<WalletContract.WalletView> viewProvider;

  private Provider<WalletSource> modelProvider;

  private WalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both providers capture the module chosen in the builder. build() substitutes a no-argument
    // WalletModule when none was set.
    this.viewProvider = DoubleCheck.provider(WalletViewProvider.create(builder.module));

      this.modelProvider = DoubleCheck.provider(WalletModelProvider.create(builder.module));

  }

  @Override
  public void inject(WalletActivity activity) {
    injectWalletActivity(activity);
  }

    //model注入到presenter中；
  private WalletPresenter injectWalletPresenter(WalletPresenter instance) {
    // Runs before the activity receives the presenter, so the presenter already holds its source.
    // A new presenter is requested on every inject.
    WalletPresenterInjector.injectSource(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private WalletActivity injectWalletActivity(WalletActivity instance) {
      com.calvilio.mine.modules.wallet.WalletActivity_MembersInjector.
        injectPresenter(instance,injectWalletPresenter(
            WalletPresenterFactory.create(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private WalletModule module;

    private Builder() {}

    public WalletInjector build() {
      if (module == null) {
        this.module = new WalletModule();
      }
      return new WalletComponent(this);
    }

    public Builder setModule(WalletModule module) {
      // Rejects null, so a default module is used only when setModule was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
