package app.download;

import app.download.aoa;
import app.download.aob;

/**
 * Supplies a repository; each call to b() creates a new StoreRepositoryImpl through the module.
 */
public final class StoreModule_ProvideTertiaryHelperFactory implements aoa<StoreRepository> {
  private final StoreModule module;

  public StoreModule_ProvideTertiaryHelperFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public StoreRepository b() {
    return provideTertiaryHelper();
  }

  /**
   * The null check never trips here, since createTertiaryHelper always returns a new object.
   */
  public StoreRepository provideTertiaryHelper() {
    return aob.a(module.createTertiaryHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static aoa<StoreRepository> create(StoreModule module) {
    return new StoreModule_ProvideTertiaryHelperFactory(module);
  }
}
