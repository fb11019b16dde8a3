/*
 * Dagger-style factory that returns the view held by WalletModule, the same instance each time.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取一个单列view实例；
 */
public final class WalletViewProvider implements Factory<WalletContract.WalletView> {
  private final WalletModule module;

  public WalletViewProvider(WalletModule module) {
    this.module = module;
  }

  @Override
  public WalletContract.WalletView get() {
      // Throws, with the message below, when the module was built without a view.
      return Preconditions.checkNotNull(
        module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletContract.WalletView> create(WalletModule module) {
    return new WalletViewProvider(module);
  }
}
