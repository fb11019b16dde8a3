/*
 * Injects a CashDrawHistoryActivity. build picks the given or a default CashDrawHistoryModule, and
 * initialize turns its view and source providers into cached DoubleCheck providers. inject creates
 * a presenter from the view, sets the source on it, then passes it to the activity.
 */
package app.download;

import com.calvilio.mine.modules.cashDrawHistory.CashDrawHistoryActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class CashDrawHistoryComponent implements CashDrawHistoryInjector {
  /**
   * Because DoubleCheck caches the view, every activity injected through this component receives a
   * presenter built on the same view object.
   */
  private Provider<CashDrawHistoryContract.View2> viewProvider;

  private Provider<CashDrawHistorySource> modelProvider;

  private CashDrawHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.viewProvider = DoubleCheck.provider(CashDrawHistoryViewProvider.create(builder.module));

      this.modelProvider = DoubleCheck.provider(CashDrawHistoryModelProvider.create(builder.module));

  }

  @Override
  public void inject(CashDrawHistoryActivity activity) {
    injectCashDrawHistoryActivity(activity);
  }

    //model注入到presenter中；
  private CashDrawHistoryPresenter injectCashDrawHistoryPresenter(CashDrawHistoryPresenter instance) {
    CashDrawHistoryPresenterInjector.injectSource(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private CashDrawHistoryActivity injectCashDrawHistoryActivity(CashDrawHistoryActivity instance) {
      com.calvilio.mine.modules.cashDrawHistory.CashDrawHistoryActivityInjector.
        injectPresenter(instance,injectCashDrawHistoryPresenter(
            CashDrawHistoryPresenterFactory.create(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private CashDrawHistoryModule module;

    private Builder() {}

    /**
     * Returns the component typed as CashDrawHistoryInjector; a missing module is replaced by a
     * new default one.
     */
    public CashDrawHistoryInjector build() {
      if (module == null) {
        this.module = new CashDrawHistoryModule();
      }
      return new CashDrawHistoryComponent(this);
    }

    /**
     * Null is refused with an exception from checkNotNull.
     */
    public Builder setModule(CashDrawHistoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
