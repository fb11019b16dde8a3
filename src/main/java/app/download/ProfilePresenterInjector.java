/*
 * Assigns the ProfileApi to the presenter's package-private api field.
 */
package app.download;

public final class ProfilePresenterInjector {
  public static void injectApi(ProfilePresenter instance, ProfileApi api) {
    instance.api = api;
  }
}
