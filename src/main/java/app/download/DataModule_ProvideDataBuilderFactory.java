/*
 * Supplies the ProductDataView held by a DataModule; it exists only if the module was built with
 * the view constructor, and provideDataBuilder throws a NullPointerException with the given
 * message otherwise.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDataBuilderFactory implements Factory<ProductDataContract.ProductDataView> {
  private final DataModule module;

  public DataModule_ProvideDataBuilderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ProductDataContract.ProductDataView get() {
    return provideDataBuilder();
  }

  public ProductDataContract.ProductDataView provideDataBuilder() {
    return Preconditions.checkNotNull(module.getDataBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without reading it.
   */
  public static Factory<ProductDataContract.ProductDataView> create(DataModule module) {
    return new DataModule_ProvideDataBuilderFactory(module);
  }
}
