/*
 * Creates SaveMoneyPresenter instances in two ways. get() builds one with the view and repository
 * from its providers. The static create() sets only the view and leaves the repository to a
 * separate injection step, as DaggerSaveMoneyComponent does.
 */
package app.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveMoneyPresenterFactory implements Factory<SaveMoneyPresenter> {

  private Provider<ClientEnvRepository> repositoryProvider;

  private Provider<SaveMoneyContract.SaveMoneyView> viewProvider;

  public SaveMoneyPresenterFactory(
      Provider<ClientEnvRepository> repositoryProvider,
      Provider<SaveMoneyContract.SaveMoneyView> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SaveMoneyPresenter get() {
    return newPresenter();
  }

  public SaveMoneyPresenter newPresenter() {
    SaveMoneyPresenter instance =
        new SaveMoneyPresenter(viewProvider.get());
    // The repository is set after construction because the presenter's constructor takes only the
    // view.
    SaveMoneyPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SaveMoneyPresenter create(SaveMoneyContract.SaveMoneyView view) {
    return new SaveMoneyPresenter(view);
  }

}
