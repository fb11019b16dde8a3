/*
 * Builds a ToBeCreditedPresenter for a view; the source must be injected before the presenter is
 * used.
 */
package app.download;

/**
 * The source is left null; ToBeCreditedPresenterInjector sets it.
 */
public final class ToBeCreditedPresenterFactory {

  public static ToBeCreditedPresenter create(ToBeCreditedContract.ToBeCreditedView view) {
    return new ToBeCreditedPresenter(view);
  }
}
