/*
 * Supplies the SearchRecommendContract.View2 stored in an ApiFactoryModule; it is present only
 * when the module came from the SearchRecommendContract.View2 constructor, otherwise
 * provideSecondary throws a NullPointerException.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiFactoryModule_ProvideSecondaryFactory implements Factory<SearchRecommendContract.View2> {
  private final ApiFactoryModule module;

  public ApiFactoryModule_ProvideSecondaryFactory(ApiFactoryModule module) {
    this.module = module;
  }

  @Override
  public SearchRecommendContract.View2 get() {
    return provideSecondary();
  }

  public SearchRecommendContract.View2 provideSecondary() {
    return Preconditions.checkNotNull(module.getSecondaryBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does not read the module, so construction succeeds even if no view was stored.
   */
  public static Factory<SearchRecommendContract.View2> create(ApiFactoryModule module) {
    return new ApiFactoryModule_ProvideSecondaryFactory(module);
  }
}
