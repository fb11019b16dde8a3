/*
 * Creates a WalletPresenter for a view; its source is injected afterwards.
 */
package app.download;

/**
 * The source is left null; WalletPresenterInjector sets it.
 */
public final class WalletPresenterFactory {

  public static WalletPresenter create(WalletContract.WalletView view) {
    return new WalletPresenter(view);
  }
}
