/*
 * Builds SubmitPresenter instances for dagger. Each get creates a new presenter from the provided
 * view and injects SubmitApi through SubmitPresenterInjector.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<SubmitPresenter> {
  private Provider<SubmitContract.View2> viewProvider;

  private Provider<SubmitApi> apiProvider;

  public SubmitPresenterFactory(
      Provider<SubmitContract.View2> viewProvider, Provider<SubmitApi> apiProvider) {
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SubmitPresenter get() {
    return newSubmitPresenter();
  }

  public SubmitPresenter newSubmitPresenter() {
    SubmitPresenter instance = new SubmitPresenter(viewProvider.get());
    SubmitPresenterInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose api stays null until injectApi runs.
   */
  public static SubmitPresenter createSubmitPresenter(SubmitContract.View2 view) {
    return new SubmitPresenter(view);
  }
}
