/*
 * Sets the presenter's package-private source fields after construction;
 * ProductRecommendPresenterFactory calls both methods before handing the presenter out.
 */
package app.download;

public final class ProductRecommendPresenterInjector {
  public static void injectSource(ProductRecommendPresenter instance, ProductRecommendSource source) {
    instance.source = source;
  }

  public static void injectProductSource(ProductRecommendPresenter instance, ProductSource productSource) {
    instance.productSource = productSource;
  }
}
