/*
 * Supplies the cash-draw-history model for injection. get() forwards to provideModel(), which asks
 * CashDrawHistoryModule for a CashDrawHistorySource.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取model层实例；
 */
public final class CashDrawHistoryModelProvider implements Factory {
  private final CashDrawHistoryModule module;

  @Override
  public Object get() {
    return provideModel();
  }

  public CashDrawHistoryModelProvider(CashDrawHistoryModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message on a null result. The module as shown returns a
   * new CashDrawHistorySourceImpl on each call.
   */
  public CashDrawHistorySource provideModel() {
      return Preconditions.checkNotNull(
        module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CashDrawHistorySource> create(CashDrawHistoryModule module) {
      return new CashDrawHistoryModelProvider(module);
  }
}
