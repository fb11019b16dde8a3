/*
 * Supplies the SearchProductContract.View2 stored in an ApiFactoryModule; providePrimary returns
 * the same stored view on every call and throws a NullPointerException when the module was built
 * without one.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiFactoryModule_ProvidePrimaryFactory implements Factory<SearchProductContract.View2> {
  private final ApiFactoryModule module;

  public ApiFactoryModule_ProvidePrimaryFactory(ApiFactoryModule module) {
    this.module = module;
  }

  @Override
  public SearchProductContract.View2 get() {
    return providePrimary();
  }

  public SearchProductContract.View2 providePrimary() {
    return Preconditions.checkNotNull(module.getPrimaryBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; a missing view surfaces at get, not here.
   */
  public static Factory<SearchProductContract.View2> create(ApiFactoryModule module) {
    return new ApiFactoryModule_ProvidePrimaryFactory(module);
  }
}
