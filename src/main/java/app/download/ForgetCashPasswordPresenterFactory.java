/*
 * Produces ForgetCashPasswordPresenter objects for dependency injection. get() builds a new
 * presenter around the provided view and then injects the provided source, so the presenter is
 * ready to send requests. create() only constructs, leaving the source unset.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgetCashPasswordPresenterFactory implements Factory<ForgetCashPasswordPresenter> {
  private Provider<ForgetCashPasswordContract.View2> viewProvider;

  private Provider<ForgetCashPasswordSource> sourceProvider;

  public ForgetCashPasswordPresenterFactory(Provider<ForgetCashPasswordContract.View2> viewProvider,
      Provider<ForgetCashPasswordSource> sourceProvider) {
    this.viewProvider = viewProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ForgetCashPasswordPresenter get() {
    // No caching; every call returns a separate presenter.
    return newInstance();
  }

  public ForgetCashPasswordPresenter newInstance() {
    ForgetCashPasswordPresenter instance = new ForgetCashPasswordPresenter(viewProvider.get());
    ForgetCashPasswordPresenterInjector.injectSource(instance, sourceProvider.get());
    return instance;
  }

  public static ForgetCashPasswordPresenter create(ForgetCashPasswordContract.View2 view) {
    return new ForgetCashPasswordPresenter(view);
  }
}
