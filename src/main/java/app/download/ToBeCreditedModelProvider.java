/*
 * Dagger-style factory that asks ToBeCreditedModule for a ToBeCreditedSource on every get.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取model层实例；
 */
public final class ToBeCreditedModelProvider implements Factory<ToBeCreditedSource> {
  private final ToBeCreditedModule module;

  public ToBeCreditedModelProvider(ToBeCreditedModule module) {
    this.module = module;
  }

  @Override
  public ToBeCreditedSource get() {
      // A null from createModel fails here at once with the message below, instead of failing
      // later where it is used.
      return Preconditions.checkNotNull(
        module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToBeCreditedSource> create(ToBeCreditedModule module) {
      return new ToBeCreditedModelProvider(module);
  }
}
