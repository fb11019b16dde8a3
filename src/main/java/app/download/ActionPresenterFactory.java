/*
 * Builds ActionPresenter instances for dagger. Each get creates a new presenter from the view
 * provider, then sets its api field through ActionPresenterInjector.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionPresenterFactory implements Factory<ActionPresenter> {
  private Provider<ActionContract.View2> viewProvider;

  private Provider<ActionApi> apiProvider;

  public ActionPresenterFactory(
      Provider<ActionContract.View2> viewProvider, Provider<ActionApi> apiProvider) {
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ActionPresenter get() {
    return newActionPresenter();
  }

  public ActionPresenter newActionPresenter() {
    ActionPresenter instance = new ActionPresenter(viewProvider.get());
    ActionPresenterInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * A presenter made here has no api until injectApi is called on it.
   */
  public static ActionPresenter createActionPresenter(ActionContract.View2 view) {
    return new ActionPresenter(view);
  }
}
