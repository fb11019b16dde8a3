/*
 * Builds ProfilePresenter instances for dagger. Each get makes a new presenter from the provided
 * view, then injects ProfileApi through ProfilePresenterInjector.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private Provider<ProfileContract.View2> viewProvider;

  private Provider<ProfileApi> apiProvider;

  public ProfilePresenterFactory(
      Provider<ProfileContract.View2> viewProvider, Provider<ProfileApi> apiProvider) {
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfilePresenter get() {
    return newProfilePresenter();
  }

  public ProfilePresenter newProfilePresenter() {
    ProfilePresenter instance = new ProfilePresenter(viewProvider.get());
    ProfilePresenterInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Leaves api unset; injectApi must run before any load method is called.
   */
  public static ProfilePresenter createProfilePresenter(ProfileContract.View2 view) {
    return new ProfilePresenter(view);
  }
}
