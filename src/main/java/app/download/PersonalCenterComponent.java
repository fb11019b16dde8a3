/*
 * Wires the personal-center activity. One ClientEnvHolder feeds ClientEnvViewFactory and
 * AlipayRepositoryFactory. Each is wrapped by DoubleCheck, so a component creates its
 * ClientEnvContract.ClientEnvView and AlipayRepository once and reuses them. On inject, a
 * ClientEnvPresenter is built from the view, the repository is injected into it, and the presenter
 * is given to the activity.
 */
package app.download;

import com.calvilio.mine.modules.personalCenter.PersonalCenterActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class PersonalCenterComponent implements PersonalCenterInjector {
  private Provider<ClientEnvContract.ClientEnvView> viewProvider;

  private Provider<AlipayRepository> modelProvider;

  private PersonalCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both factories capture the holder chosen in the builder. build() substitutes a no-argument
    // ClientEnvHolder when none was set.
    this.viewProvider = DoubleCheck.provider(ClientEnvViewFactory.create(builder.module));

      this.modelProvider = DoubleCheck.provider(AlipayRepositoryFactory.create(builder.module));

  }

  @Override
  public void inject(PersonalCenterActivity activity) {
    injectPersonalCenterActivity(activity);
  }

    //model注入到presenter中；
  private ClientEnvPresenter injectClientEnvPresenter(ClientEnvPresenter instance) {
    // Runs before the activity receives the presenter, so the presenter already holds its
    // repository. A new presenter is requested on every inject.
    ClientEnvPresenterInjector.injectRepository(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private PersonalCenterActivity injectPersonalCenterActivity(PersonalCenterActivity instance) {
      com.calvilio.mine.modules.personalCenter.PersonalCenterActivityInjector.
        injectPresenter(instance,injectClientEnvPresenter(
            ClientEnvPresenterFactory.newInstance(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private ClientEnvHolder module;

    private Builder() {}

    public PersonalCenterInjector build() {
      if (module == null) {
        this.module = new ClientEnvHolder();
      }
      return new PersonalCenterComponent(this);
    }

    public Builder setModule(ClientEnvHolder module) {
      // Rejects null, so a default holder is used only when setModule was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
