/*
 * Assigns the presenter's package-private source field, which loadAccountBalance needs.
 */
package app.download;

public final class WalletPresenterInjector {

  public static void injectSource(WalletPresenter instance, WalletSource source) {
    instance.source = source;
  }
}
