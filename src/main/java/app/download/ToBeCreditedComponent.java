/*
 * Wires the to-be-credited activity. One ToBeCreditedModule feeds ToBeCreditedViewProvider and
 * ToBeCreditedModelProvider. Each is wrapped by DoubleCheck, so a component creates its
 * ToBeCreditedContract.ToBeCreditedView and ToBeCreditedSource once and reuses them. On inject, a
 * ToBeCreditedPresenter is built from the view, given the source, then handed to the activity.
 */
package app.download;

import com.calvilio.mine.modules.toBeCredited.ToBeCreditedActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class ToBeCreditedComponent implements ToBeCreditedInjector {
  private Provider<ToBeCreditedContract.ToBeCreditedView> viewProvider;

  private Provider<ToBeCreditedSource> modelProvider;

  private ToBeCreditedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both providers capture the module chosen in the builder. build() substitutes a no-argument
    // ToBeCreditedModule when none was set.
    this.viewProvider = DoubleCheck.provider(ToBeCreditedViewProvider.create(builder.module));

      this.modelProvider = DoubleCheck.provider(ToBeCreditedModelProvider.create(builder.module));

  }

  @Override
  public void inject(ToBeCreditedActivity activity) {
    injectToBeCreditedActivity(activity);
  }

    //model注入到presenter中；
  private ToBeCreditedPresenter injectToBeCreditedPresenter(ToBeCreditedPresenter instance) {
    // Runs before the activity receives the presenter, so the presenter already holds its source.
    // A new presenter is requested on every inject.
    ToBeCreditedPresenterInjector.injectSource(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private ToBeCreditedActivity injectToBeCreditedActivity(ToBeCreditedActivity instance) {
      com.calvilio.mine.modules.toBeCredited.ToBeCreditedActivityInjector.
        injectPresenter(instance,injectToBeCreditedPresenter(
            ToBeCreditedPresenterFactory.create(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private ToBeCreditedModule module;

    private Builder() {}

    public ToBeCreditedInjector build() {
      if (module == null) {
        this.module = new ToBeCreditedModule();
      }
      return new ToBeCreditedComponent(this);
    }

    public Builder setModule(ToBeCreditedModule module) {
      // Rejects null, so a default module is used only when setModule was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
