/*
 * Assigns the SubmitApi to the presenter's package-private api field.
 */
package app.download;

public final class SubmitPresenterInjector {
  public static void injectApi(SubmitPresenter instance, SubmitApi api) {
    instance.api = api;
  }
}
