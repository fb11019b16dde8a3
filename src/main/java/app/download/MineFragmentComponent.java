/*
 * Wires the mine fragment. One MineModule feeds ProfileView2Factory and ProfileApiFactory. Their
 * outputs are wrapped by DoubleCheck, so each component makes the ProfileContract.View2 and
 * ProfileApi once. On inject, a ProfilePresenter is built from the view, given the ProfileApi,
 * then stored on the fragment through MineFragmentFieldSetter.
 */
package app.download;

import com.calvilio.mine.modules.mine.ui.MineFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前fragment绑定相关的功能；
 */
public final class MineFragmentComponent implements MineFragmentInjector {
  private Provider<ProfileContract.View2> viewProvider;

  private Provider<ProfileApi> modelProvider;

  private MineFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both factories capture the module chosen in the builder. build() falls back to a MineModule
    // made with no view.
    this.viewProvider = DoubleCheck.provider(ProfileView2Factory.create(builder.module));

      this.modelProvider = DoubleCheck.provider(ProfileApiFactory.create(builder.module));

  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

    //model注入到presenter中；
  private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
    // The model is set before the fragment receives the presenter. The presenter factory runs
    // again on every inject.
    ProfilePresenterInjector.injectApi(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private MineFragment injectMineFragment(MineFragment instance) {
      com.calvilio.mine.modules.mine.ui.MineFragmentFieldSetter.
        setFragmentField(instance,injectProfilePresenter(
            ProfilePresenterFactory.createProfilePresenter(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private MineModule module;

    private Builder() {}

    public MineFragmentInjector build() {
      if (module == null) {
        this.module = new MineModule();
      }
      return new MineFragmentComponent(this);
    }

    public Builder setModule(MineModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
