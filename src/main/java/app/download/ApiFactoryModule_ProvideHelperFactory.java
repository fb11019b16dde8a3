/*
 * Supplies a SearchRepository for Dagger: get calls provideHelper, which asks the module's
 * createHelper for a fresh SearchRepositoryImpl each time and throws a NullPointerException with
 * the given message if that returns null.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiFactoryModule_ProvideHelperFactory implements Factory<SearchRepository> {
  private final ApiFactoryModule module;

  public ApiFactoryModule_ProvideHelperFactory(ApiFactoryModule module) {
    this.module = module;
  }

  @Override
  public SearchRepository get() {
    return provideHelper();
  }

  public SearchRepository provideHelper() {
    return Preconditions.checkNotNull(module.createHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchRepository> create(ApiFactoryModule module) {
    return new ApiFactoryModule_ProvideHelperFactory(module);
  }
}
