/*
 * Supplies the StoreProductContract.View2 kept by a StoreModule; get returns the same stored view
 * each call and throws a NullPointerException when the module came from the no-argument
 * constructor and holds none.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvideTertiaryBuilderFactory implements Factory<StoreProductContract.View2> {
  private final StoreModule module;

  public StoreModule_ProvideTertiaryBuilderFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public StoreProductContract.View2 get() {
    return provideTertiaryBuilder();
  }

  public StoreProductContract.View2 provideTertiaryBuilder() {
    return Preconditions.checkNotNull(module.getTertiaryBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreProductContract.View2> create(StoreModule module) {
    return new StoreModule_ProvideTertiaryBuilderFactory(module);
  }
}
