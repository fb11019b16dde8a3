/*
 * Builds CashDrawHistoryPresenter for dependency injection. get() makes a fresh presenter from the
 * provided view, then has the injector set its source. create() only runs the constructor, so its
 * result has no source until one is injected.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CashDrawHistoryPresenterFactory implements Factory<CashDrawHistoryPresenter> {
  private Provider<CashDrawHistoryContract.View2> viewProvider;

  private Provider<CashDrawHistorySource> sourceProvider;

  public CashDrawHistoryPresenterFactory(Provider<CashDrawHistoryContract.View2> viewProvider,
      Provider<CashDrawHistorySource> sourceProvider) {
    this.viewProvider = viewProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CashDrawHistoryPresenter get() {
    // Each call builds a new instance; nothing is cached.
    return newInstance();
  }

  public CashDrawHistoryPresenter newInstance() {
    CashDrawHistoryPresenter instance = new CashDrawHistoryPresenter(viewProvider.get());
    CashDrawHistoryPresenterInjector.injectSource(instance, sourceProvider.get());
    return instance;
  }

  public static CashDrawHistoryPresenter create(CashDrawHistoryContract.View2 view) {
    return new CashDrawHistoryPresenter(view);
  }
}
