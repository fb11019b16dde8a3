/*
 * Builds BindPhonePresenter for the injection graph: get pulls a view and a service from their
 * providers, constructs the presenter with the view, then sets the service through
 * BindPhoneInjector.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  private Provider<BindPhoneContract.BindPhoneView> viewProvider;
  private Provider<BindPhoneService> serviceProvider;

  public BindPhonePresenterFactory(Provider<BindPhoneContract.BindPhoneView> viewProvider,
      Provider<BindPhoneService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BindPhonePresenter get() {
    return createPresenter(
             );
  }

  /**
   * Builds a presenter from the view alone; its service field stays null here.
   */
  public static BindPhonePresenter create(BindPhoneContract.BindPhoneView view) {
    return new BindPhonePresenter(view);
  }

  /**
   * Each call asks both providers again, so a new presenter is made every time.
   */
  public BindPhonePresenter createPresenter() {
    BindPhonePresenter instance = new BindPhonePresenter(viewProvider.get());
    BindPhoneInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

}
