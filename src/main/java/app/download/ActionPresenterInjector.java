/*
 * Sets the package-private api field of an ActionPresenter after it is built.
 */
package app.download;

public final class ActionPresenterInjector {
  public static void injectApi(ActionPresenter instance, ActionApi api) {
    instance.api = api;
  }
}
