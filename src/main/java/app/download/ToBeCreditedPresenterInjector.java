/*
 * Sets the presenter's package-private source field, completing what the factory began.
 */
package app.download;

public final class ToBeCreditedPresenterInjector {

  public static void injectSource(ToBeCreditedPresenter instance, ToBeCreditedSource source) {
    instance.source = source;
  }
}
