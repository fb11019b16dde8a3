/*
 * Supplies the cash-draw-history view stored in CashDrawHistoryModule. get() forwards to
 * provideValue(), which reads the module on every call.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取一个单列view实例；
 */
public final class CashDrawHistoryViewProvider implements Factory {
  private final CashDrawHistoryModule module;

  @Override
  public Object get() {
    return provideValue();
  }

  public CashDrawHistoryViewProvider(CashDrawHistoryModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException if the module was built without a view, because getValue() then
   * returns null.
   */
  public CashDrawHistoryContract.View2 provideValue() {
      return Preconditions.checkNotNull(
        module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CashDrawHistoryContract.View2> create(CashDrawHistoryModule module) {
    return new CashDrawHistoryViewProvider(module);
  }
}
