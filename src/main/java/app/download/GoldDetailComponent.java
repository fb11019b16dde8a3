/*
 * Wires the gold-detail activity. One GoldDetailModule feeds a view provider for an
 * IncomeHistoryContract.View2 and a model provider for an AccountApi. On inject, a
 * BalancePresenter is built from the view, given the AccountApi, then set on the activity.
 * DoubleCheck makes each component create the view and model once and reuse them across inject
 * calls.
 */
package app.download;

import com.calvilio.mine.modules.goldDetail.GoldDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class GoldDetailComponent implements GoldDetailInjector {
  private Provider<IncomeHistoryContract.View2> viewProvider;

  private Provider<AccountApi> modelProvider;

  private GoldDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The default GoldDetailModule holds no view, so without setModule the first inject fails when
    // this provider's get() throws NullPointerException.
    this.viewProvider = DoubleCheck.provider(GoldDetailViewProvider.create(builder.module));

      this.modelProvider = DoubleCheck.provider(GoldDetailModelProvider.create(builder.module));

  }

  @Override
  public void inject(GoldDetailActivity activity) {
    injectGoldDetailActivity(activity);
  }

    //model注入到presenter中；
  private BalancePresenter injectBalancePresenter(BalancePresenter instance) {
    // The model is set before the activity receives the presenter.
    BalancePresenterInjector.injectApi(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private GoldDetailActivity injectGoldDetailActivity(GoldDetailActivity instance) {
      com.calvilio.mine.modules.goldDetail.GoldDetailInjector.
        setPresenter(instance,injectBalancePresenter(
            BalancePresenterFactory.createBalancePresenter(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private GoldDetailModule module;

    private Builder() {}

    public GoldDetailInjector build() {
      if (module == null) {
        this.module = new GoldDetailModule();
      }
      return new GoldDetailComponent(this);
    }

    public Builder setModule(GoldDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
