/*
 * Supplies the gold-detail model. get() forwards to provideModel(), which asks GoldDetailModule
 * for an AccountApi.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取model层实例；
 */
public final class GoldDetailModelProvider implements Factory {
  private final GoldDetailModule module;

  @Override
  public Object get() {
    return provideModel();
  }

  public GoldDetailModelProvider(GoldDetailModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message on a null result. The module as shown returns a
   * new AccountApiImpl on each call.
   */
  public AccountApi provideModel() {
      return Preconditions.checkNotNull(
        module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountApi> create(GoldDetailModule module) {
      return new GoldDetailModelProvider(module);
  }
}
