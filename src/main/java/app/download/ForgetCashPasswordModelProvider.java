/*
 * Supplies the forget-cash-password model. get() forwards to provideModel(), which asks
 * ForgetCashPasswordModule for a ForgetCashPasswordSource.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取model层实例；
 */
public final class ForgetCashPasswordModelProvider implements Factory {
  private final ForgetCashPasswordModule module;

  @Override
  public Object get() {
    return provideModel();
  }

  public ForgetCashPasswordModelProvider(ForgetCashPasswordModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message on a null result. The module as shown returns a
   * new ForgetCashPasswordSourceImpl on each call, and ForgetCashPasswordComponent keeps the first
   * one it gets.
   */
  public ForgetCashPasswordSource provideModel() {
      return Preconditions.checkNotNull(
        module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetCashPasswordSource> create(ForgetCashPasswordModule module) {
      return new ForgetCashPasswordModelProvider(module);
  }
}
