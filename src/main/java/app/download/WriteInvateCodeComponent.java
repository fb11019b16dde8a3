/*
 * Wires the write-invite-code activity. One SubmitModelHolder feeds SubmitViewFactory and
 * SubmitModelFactory. Each is wrapped by DoubleCheck, so a component creates its
 * SubmitContract2.SubmitView and SubmitModel once and reuses them. On inject,
 * SubmitPresenterFactory2 builds a SubmitPresenter2 from the view, the model is injected into it,
 * and the presenter is set on the activity.
 */
package app.download;

import com.calvilio.mine.modules.writeInvateCode.ui.WriteInvateCodeActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class WriteInvateCodeComponent implements WriteInvateCodeInjector {
  private Provider<SubmitContract2.SubmitView> viewProvider;

  private Provider<SubmitModel> modelProvider;

  private WriteInvateCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both factories capture the holder chosen in the builder. build() substitutes a no-argument
    // SubmitModelHolder when none was set.
    this.viewProvider = DoubleCheck.provider(SubmitViewFactory.create(builder.module));

      this.modelProvider = DoubleCheck.provider(SubmitModelFactory.create(builder.module));

  }

  @Override
  public void inject(WriteInvateCodeActivity activity) {
    injectWriteInvateCodeActivity(activity);
  }

    //model注入到presenter中；
  private SubmitPresenter2 injectSubmitPresenter(SubmitPresenter2 instance) {
    // Runs before the activity receives the presenter, so the presenter already holds its model. A
    // new presenter is requested on every inject.
    SubmitPresenter_MembersInjector.injectModel(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private WriteInvateCodeActivity injectWriteInvateCodeActivity(WriteInvateCodeActivity instance) {
      com.calvilio.mine.modules.writeInvateCode.ui.WriteInvateCodeActivity_MembersInjector.
        injectPresenter(instance,injectSubmitPresenter(
            SubmitPresenterFactory2.create(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private SubmitModelHolder module;

    private Builder() {}

    public WriteInvateCodeInjector build() {
      if (module == null) {
        this.module = new SubmitModelHolder();
      }
      return new WriteInvateCodeComponent(this);
    }

    public Builder setModule(SubmitModelHolder module) {
      // Rejects null, so a default holder is used only when setModule was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
