/*
 * Supplies the income-detail model. get() forwards to provideModel(), which asks
 * IncomeDetailModule for an IncomeApi.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取model层实例；
 */
public final class IncomeDetailModelProvider implements Factory {
  private final IncomeDetailModule module;

  @Override
  public Object get() {
    return provideModel();
  }

  public IncomeDetailModelProvider(IncomeDetailModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message on a null result. The module as shown returns a
   * new IncomeApiImpl on each call.
   */
  public IncomeApi provideModel() {
      return Preconditions.checkNotNull(
        module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeApi> create(IncomeDetailModule module) {
      return new IncomeDetailModelProvider(module);
  }
}
