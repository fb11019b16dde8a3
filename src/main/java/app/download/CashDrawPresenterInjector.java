/*
 * Assigns the package-private source field of an already constructed CashDrawPresenter.
 */
package app.download;

public final class CashDrawPresenterInjector {
  public static void injectSource(CashDrawPresenter instance, CashDrawSource source) {
    instance.source = source;
  }
}
