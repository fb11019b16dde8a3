/*
 * Builds IncomeHistoryPresenter instances for dagger. Each get makes a fresh presenter from the
 * provided view, then sets its IncomeApi through IncomeHistoryPresenterInjector, so every call
 * returns a separate instance.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IncomeHistoryPresenterFactory implements Factory<IncomeHistoryPresenter> {
  private Provider<IncomeHistoryContract2.View2> viewProvider;

  private Provider<IncomeApi> apiProvider;

  public IncomeHistoryPresenterFactory(
      Provider<IncomeHistoryContract2.View2> viewProvider, Provider<IncomeApi> apiProvider) {
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public IncomeHistoryPresenter get() {
    return newIncomeHistoryPresenter();
  }

  public IncomeHistoryPresenter newIncomeHistoryPresenter() {
    IncomeHistoryPresenter instance = new IncomeHistoryPresenter(viewProvider.get());
    IncomeHistoryPresenterInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Returns a presenter without its api; injectApi must run before it loads anything.
   */
  public static IncomeHistoryPresenter createIncomeHistoryPresenter(
      IncomeHistoryContract2.View2 view) {
    return new IncomeHistoryPresenter(view);
  }
}
