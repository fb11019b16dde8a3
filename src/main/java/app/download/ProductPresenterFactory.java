/*
 * Builds ProductPresenter instances for Dagger. Each get call constructs a new presenter from the
 * view provider and then injects the topic, product and member sources from their providers, in
 * turn. Each provider's get runs once per presenter, so the providers decide whether presenters
 * share source instances.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductPresenterFactory implements Factory {
  private Provider<ProductDataContract.ProductDataView> view;

  private Provider<TopicSource> homeRepository;

  private Provider<ProductSource> productRepository;

  private Provider<MemberSource> memberRepository; 

  public ProductPresenterFactory(Provider<ProductDataContract.ProductDataView> view,
      Provider<TopicSource> homeRepository,
      Provider<ProductSource> productRepository,
      Provider<MemberSource> memberRepository) {
    this.view = view;
    this.homeRepository = homeRepository;
    this.productRepository = productRepository;
    this.memberRepository = memberRepository;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public ProductPresenter createPresenter() {
    final ProductPresenter presenter = new ProductPresenter(view.get());
    ProductPresenterInjector.injectHomeRepository(presenter,homeRepository.get());
    ProductPresenterInjector.injectProductRepository(presenter,productRepository.get());
    ProductPresenterInjector.injectMemberRepository(presenter,memberRepository.get());
    return presenter;
  }

  /**
   * Returns a presenter with no sources injected. The caller must set all three before any load.
   */
  public static ProductPresenter createPresenter(ProductDataContract.ProductDataView view) {
      return new ProductPresenter(view);
  }
}
