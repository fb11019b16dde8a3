/*
 * Assigns the three package-private source fields of ProductPresenter after construction.
 * ProductPresenterFactory calls each method once per new presenter.
 */
package app.download;

public final class ProductPresenterInjector {
  public static void injectHomeRepository(ProductPresenter target, TopicSource value) {
    target.homeRepository = value;
  }

  public static void injectProductRepository(ProductPresenter target, ProductSource value) {
    target.productRepository = value;
  }

  public static void injectMemberRepository(ProductPresenter target, MemberSource value) {
    target.memberRepository = value;
  }
}
