/*
 * Builds CategoryPresenter instances for Dagger. createPresenter constructs a presenter from the
 * provided view and then injects the repository from its provider, so each get call returns a new
 * presenter that is already wired.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory {
  private Provider<CategoryContract.CategoryView> viewProvider;

  private Provider<CategorySource> repositoryProvider; 

  public CategoryPresenterFactory(Provider<CategoryContract.CategoryView> viewProvider,
      Provider<CategorySource> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public CategoryPresenter createPresenter() {
    final CategoryPresenter presenter = new CategoryPresenter(viewProvider.get());
    CategoryPresenterInjector.injectRepository(presenter,repositoryProvider.get());
    return presenter;
  }

  /**
   * Builds a presenter with only its view. Its repository stays null, so the caller must inject
   * one before calling loadCategories.
   */
  public static CategoryPresenter createPresenter(CategoryContract.CategoryView view) {
      return new CategoryPresenter(view);
  }
}
