/*
 * Builds BalancePresenter instances for dagger. Each get creates a presenter with the provided
 * view, then injects the AccountApi through BalancePresenterInjector.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BalancePresenterFactory implements Factory<BalancePresenter> {
  private Provider<IncomeHistoryContract.View2> viewProvider;

  private Provider<AccountApi> apiProvider;

  public BalancePresenterFactory(
      Provider<IncomeHistoryContract.View2> viewProvider, Provider<AccountApi> apiProvider) {
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BalancePresenter get() {
    return newBalancePresenter();
  }

  public BalancePresenter newBalancePresenter() {
    BalancePresenter instance = new BalancePresenter(viewProvider.get());
    BalancePresenterInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * This variant skips injection, so the presenter's api stays null until injectApi is called.
   */
  public static BalancePresenter createBalancePresenter(IncomeHistoryContract.View2 view) {
    return new BalancePresenter(view);
  }
}
