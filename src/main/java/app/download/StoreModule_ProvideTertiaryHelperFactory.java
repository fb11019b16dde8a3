/*
 * Supplies a StoreRepository; each get calls StoreModule.createTertiaryHelper, so a new
 * StoreRepositoryImpl is returned every time, and a null result is rejected with a
 * NullPointerException carrying the given message.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvideTertiaryHelperFactory implements Factory<StoreRepository> {
  private final StoreModule module;

  public StoreModule_ProvideTertiaryHelperFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public StoreRepository get() {
    return provideTertiaryHelper();
  }

  public StoreRepository provideTertiaryHelper() {
    return Preconditions.checkNotNull(module.createTertiaryHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreRepository> create(StoreModule module) {
    return new StoreModule_ProvideTertiaryHelperFactory(module);
  }
}
