/*
 * Assigns CategoryPresenter's package-private repository field after construction, for use by the
 * factory.
 */
package app.download;

public final class CategoryPresenterInjector {
  public static void injectRepository(CategoryPresenter target, CategorySource value) {
    target.repository = value;
  }
}
