/*
 * Writes the two package-private repository fields of ProductDetailPresenter after construction,
 * for use by ProductDetailPresenterFactory.
 */
package app.download;

public final class ProductDetailPresenterInjector {
  public static void injectRepository(ProductDetailPresenter target, ProductSource value) {
    target.repository = value;
  }

  public static void injectStoreRepository(ProductDetailPresenter target, StoreRepository value) {
    target.storeRepository = value;
  }
}
