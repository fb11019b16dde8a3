/*
 * Sets the presenter's package-private source field from outside, after construction.
 */
package app.download;

public final class CashDrawHistoryPresenterInjector {
  public static void injectSource(CashDrawHistoryPresenter instance, CashDrawHistorySource source) {
    instance.source = source;
  }
}
