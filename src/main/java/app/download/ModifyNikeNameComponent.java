/*
 * Wires the modify-nickname activity. One ActionHolder feeds ActionView2Factory and
 * ActionApiFactory. Each is wrapped by DoubleCheck, so a component makes its ActionContract.View2
 * and ActionApi once and reuses them. On inject, an ActionPresenter is built from the view, given
 * the ActionApi, then handed to ModifyNikeNameActivity through injectNikeNamePresenter.
 */
package app.download;

import com.calvilio.mine.modules.modifyNikeName.ui.ModifyNikeNameActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class ModifyNikeNameComponent implements ModifyNikeNameInjector {
  private Provider<ActionContract.View2> viewProvider;

  private Provider<ActionApi> modelProvider;

  private ModifyNikeNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both factories capture the holder chosen in the builder. build() substitutes a no-argument
    // ActionHolder when none was set.
    this.viewProvider = DoubleCheck.provider(ActionView2Factory.create(builder.module));

      this.modelProvider = DoubleCheck.provider(ActionApiFactory.create(builder.module));

  }

  @Override
  public void inject(ModifyNikeNameActivity activity) {
    injectModifyNikeNameActivity(activity);
  }

    //model注入到presenter中；
  private ActionPresenter injectActionPresenter(ActionPresenter instance) {
    // Runs before the activity receives the presenter, so the presenter already holds its model. A
    // new presenter is requested on every inject.
    ActionPresenterInjector.injectApi(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private ModifyNikeNameActivity injectModifyNikeNameActivity(ModifyNikeNameActivity instance) {
      com.calvilio.mine.modules.modifyNikeName.ui.ModifyNikeNameInjector.
        injectNikeNamePresenter(instance,injectActionPresenter(
            ActionPresenterFactory.createActionPresenter(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private ActionHolder module;

    private Builder() {}

    public ModifyNikeNameInjector build() {
      if (module == null) {
        this.module = new ActionHolder();
      }
      return new ModifyNikeNameComponent(this);
    }

    public Builder setModule(ActionHolder module) {
      // Rejects null, so a default holder is used only when setModule was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
