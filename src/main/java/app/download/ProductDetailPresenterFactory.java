/*
 * Builds ProductDetailPresenter instances for Dagger. Each get call constructs a new presenter
 * from the view provider. It then injects the product repository and the store repository from
 * their providers, in that order, before returning the presenter.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductDetailPresenterFactory implements Factory {
  private Provider<ProductDetailContract.View2> view;

  private Provider<ProductSource> repository;

  private Provider<StoreRepository> storeRepository; 

  public ProductDetailPresenterFactory(Provider<ProductDetailContract.View2> view,
      Provider<ProductSource> repository,
      Provider<StoreRepository> storeRepository) {
    this.view = view;
    this.repository = repository;
    this.storeRepository = storeRepository;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public ProductDetailPresenter createPresenter() {
    final ProductDetailPresenter presenter = new ProductDetailPresenter(view.get());
    ProductDetailPresenterInjector.injectRepository(presenter,repository.get());
    ProductDetailPresenterInjector.injectStoreRepository(presenter,storeRepository.get());
    return presenter;
  }

  /**
   * Skips injection entirely. The returned presenter has both repositories null until the caller
   * sets them.
   */
  public static ProductDetailPresenter createPresenter(
      ProductDetailContract.View2 view) {
      return new ProductDetailPresenter(view);
  }
}
