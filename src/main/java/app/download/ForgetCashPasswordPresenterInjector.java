/*
 * Writes the source into a constructed ForgetCashPasswordPresenter's package-private field.
 */
package app.download;

public final class ForgetCashPasswordPresenterInjector {
  public static void injectSource(ForgetCashPasswordPresenter instance,
      ForgetCashPasswordSource source) {
    instance.source = source;
  }
}
