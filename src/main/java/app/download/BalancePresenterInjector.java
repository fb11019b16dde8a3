/*
 * Sets the package-private api field of a BalancePresenter after construction.
 */
package app.download;

public final class BalancePresenterInjector {
  public static void injectApi(BalancePresenter instance, AccountApi api) {
    instance.api = api;
  }
}
