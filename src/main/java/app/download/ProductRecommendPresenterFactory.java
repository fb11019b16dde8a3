/*
 * Builds a new ProductRecommendPresenter on each get call: the view comes through the constructor,
 * then the two sources are injected into its fields through ProductRecommendPresenterInjector.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductRecommendPresenterFactory implements Factory<ProductRecommendPresenter> {
  private Provider<ProductRecommendContract.ProductRecommendView> viewProvider;

  private Provider<ProductRecommendSource> sourceProvider;

  private Provider<ProductSource> productSourceProvider;

  public ProductRecommendPresenterFactory(Provider<ProductRecommendContract.ProductRecommendView> viewProvider,
      Provider<ProductRecommendSource> sourceProvider,
      Provider<ProductSource> productSourceProvider) {
    this.viewProvider = viewProvider;
    this.sourceProvider = sourceProvider;
    this.productSourceProvider = productSourceProvider;
  }

  @Override
  public ProductRecommendPresenter get() {
    return createPresenter();
  }

  public ProductRecommendPresenter createPresenter() {
    ProductRecommendPresenter presenter = new ProductRecommendPresenter(viewProvider.get());
    // Field injection follows construction, so the presenter's sources are null until these two
    // lines run.
    ProductRecommendPresenterInjector.injectSource(presenter, sourceProvider.get());
    ProductRecommendPresenterInjector.injectProductSource(presenter, productSourceProvider.get());
    return presenter;
  }

  /**
   * Builds a presenter with the view only; its sources stay null until injected, so load calls
   * would throw a NullPointerException before that.
   */
  public static ProductRecommendPresenter create(ProductRecommendContract.ProductRecommendView view) {
    return new ProductRecommendPresenter(view);
  }
}
