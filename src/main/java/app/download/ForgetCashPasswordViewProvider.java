/*
 * Supplies the forget-cash-password view stored in ForgetCashPasswordModule. get() forwards to
 * provideValue(), which reads the module on every call.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取一个单列view实例；
 */
public final class ForgetCashPasswordViewProvider implements Factory {
  private final ForgetCashPasswordModule module;

  @Override
  public Object get() {
    return provideValue();
  }

  public ForgetCashPasswordViewProvider(ForgetCashPasswordModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException if the module was built without a view, since getValue() then
   * returns null.
   */
  public ForgetCashPasswordContract.View2 provideValue() {
      return Preconditions.checkNotNull(
        module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetCashPasswordContract.View2> create(ForgetCashPasswordModule module) {
    return new ForgetCashPasswordViewProvider(module);
  }
}
