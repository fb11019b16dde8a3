package app.download;

import app.download.aoa;
import app.download.aob;

/**
 * Supplies the secondary builder from the module, reading the field on each call rather than
 * caching it.
 */
public final class ApiFactoryModule_ProvideSecondaryFactory implements aoa<SearchRecommendContract.View2> {
  private final ApiFactoryModule module;

  public ApiFactoryModule_ProvideSecondaryFactory(ApiFactoryModule module) {
    this.module = module;
  }

  @Override
  public SearchRecommendContract.View2 b() {
    return provideSecondary();
  }

  /**
   * Fails with the given message when the module was created by a constructor that left the
   * secondary builder null.
   */
  public SearchRecommendContract.View2 provideSecondary() {
    return aob.a(module.getSecondaryBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static aoa<SearchRecommendContract.View2> create(ApiFactoryModule module) {
    return new ApiFactoryModule_ProvideSecondaryFactory(module);
  }
}
