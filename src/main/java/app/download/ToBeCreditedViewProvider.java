/*
 * Dagger-style factory that returns the view stored in ToBeCreditedModule, the same instance on
 * every get.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取一个单列view实例；
 */
public final class ToBeCreditedViewProvider implements Factory<ToBeCreditedContract.ToBeCreditedView> {
  private final ToBeCreditedModule module;

  public ToBeCreditedViewProvider(ToBeCreditedModule module) {
    this.module = module;
  }

  @Override
  public ToBeCreditedContract.ToBeCreditedView get() {
      // Throws, with the message below, when the module was built without a view.
      return Preconditions.checkNotNull(
        module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToBeCreditedContract.ToBeCreditedView> create(ToBeCreditedModule module) {
    return new ToBeCreditedViewProvider(module);
  }
}
