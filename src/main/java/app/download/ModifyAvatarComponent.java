/*
 * Wires the modify-avatar activity. One SubmitHolder feeds SubmitView2Factory and
 * SubmitApiFactory. Each is wrapped by DoubleCheck, so a component makes its SubmitContract.View2
 * and SubmitApi once and reuses them. On inject, a SubmitPresenter is built from the view, given
 * the SubmitApi, then handed to the activity through injectAvatarPresenter.
 */
package app.download;

import com.calvilio.mine.modules.modifyAvatar.ModifyAvatarActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class ModifyAvatarComponent implements ModifyAvatarInjector {
  private Provider<SubmitContract.View2> viewProvider;

  private Provider<SubmitApi> modelProvider;

  private ModifyAvatarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both factories capture the holder chosen in the builder. build() substitutes a no-argument
    // SubmitHolder when setModule was never called.
    this.viewProvider = DoubleCheck.provider(SubmitView2Factory.create(builder.module));

      this.modelProvider = DoubleCheck.provider(SubmitApiFactory.create(builder.module));

  }

  @Override
  public void inject(ModifyAvatarActivity activity) {
    injectModifyAvatarActivity(activity);
  }

    //model注入到presenter中；
  private SubmitPresenter injectSubmitPresenter(SubmitPresenter instance) {
    // Runs before the activity receives the presenter, so the presenter already holds its model. A
    // new presenter is requested on every inject.
    SubmitPresenterInjector.injectApi(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private ModifyAvatarActivity injectModifyAvatarActivity(ModifyAvatarActivity instance) {
      com.calvilio.mine.modules.modifyAvatar.ModifyAvatarInjector.
        injectAvatarPresenter(instance,injectSubmitPresenter(
            SubmitPresenterFactory.createSubmitPresenter(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private SubmitHolder module;

    private Builder() {}

    public ModifyAvatarInjector build() {
      if (module == null) {
        this.module = new SubmitHolder();
      }
      return new ModifyAvatarComponent(this);
    }

    public Builder setModule(SubmitHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
