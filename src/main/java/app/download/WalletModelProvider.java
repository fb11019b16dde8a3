/*
 * Dagger-style factory that asks WalletModule for a WalletSource on each get.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取model层实例；
 */
public final class WalletModelProvider implements Factory<WalletSource> {
  private final WalletModule module;

  public WalletModelProvider(WalletModule module) {
    this.module = module;
  }

  @Override
  public WalletSource get() {
      // A null source from createModel is rejected at once with the message below.
      return Preconditions.checkNotNull(
        module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletSource> create(WalletModule module) {
      return new WalletModelProvider(module);
  }
}
