/*
 * Supplies CashDrawPresenter instances for dependency injection. Each get() constructs one around
 * the provided view and then injects the provided source. The static create() skips the source,
 * leaving it null until injected.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CashDrawPresenterFactory implements Factory<CashDrawPresenter> {
  private Provider<CashDrawContract.CashDrawView> viewProvider;

  private Provider<CashDrawSource> sourceProvider;

  public CashDrawPresenterFactory(
      Provider<CashDrawContract.CashDrawView> viewProvider,
      Provider<CashDrawSource> sourceProvider) {
    this.viewProvider = viewProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CashDrawPresenter get() {
    return newInstance();
  }

  public CashDrawPresenter newInstance() {
    CashDrawPresenter instance = new CashDrawPresenter(viewProvider.get());
    // Source injection follows construction because the constructor takes only the view.
    CashDrawPresenterInjector.injectSource(instance, sourceProvider.get());
    return instance;
  }

  public static CashDrawPresenter create(CashDrawContract.CashDrawView view) {
    return new CashDrawPresenter(view);
  }
}
