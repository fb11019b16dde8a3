/*
 * Supplies the gold-detail view stored in GoldDetailModule. get() forwards to provideValue(),
 * which reads the module on each call.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取一个单列view实例；
 */
public final class GoldDetailViewProvider implements Factory {
  private final GoldDetailModule module;

  @Override
  public Object get() {
    return provideValue();
  }

  public GoldDetailViewProvider(GoldDetailModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException if the module was built without a view, as getValue() then returns
   * null.
   */
  public IncomeHistoryContract.View2 provideValue() {
      return Preconditions.checkNotNull(
        module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeHistoryContract.View2> create(GoldDetailModule module) {
    return new GoldDetailViewProvider(module);
  }
}
