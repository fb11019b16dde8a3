/*
 * Supplies the income-detail view stored in IncomeDetailModule. get() forwards to provideValue(),
 * which reads the module on each call.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取一个单列view实例；
 */
public final class IncomeDetailViewProvider implements Factory {
  private final IncomeDetailModule module;

  @Override
  public Object get() {
    return provideValue();
  }

  public IncomeDetailViewProvider(IncomeDetailModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException if the module was built without a view, as getValue() then returns
   * null.
   */
  public IncomeHistoryContract2.View2 provideValue() {
      return Preconditions.checkNotNull(
        module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeHistoryContract2.View2> create(IncomeDetailModule module) {
    return new IncomeDetailViewProvider(module);
  }
}
