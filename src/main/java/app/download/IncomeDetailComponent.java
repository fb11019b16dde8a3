/*
 * Wires the income-detail activity. One IncomeDetailModule feeds a view provider for an
 * IncomeHistoryContract2.View2 and a model provider for an IncomeApi. On inject, an
 * IncomeHistoryPresenter is built from the view, given the IncomeApi, then set on the activity.
 * Because DoubleCheck wraps both providers, each component makes the view and model once and
 * reuses them across inject calls.
 */
package app.download;

import com.calvilio.mine.modules.incomeDetail.ui.IncomeDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class IncomeDetailComponent implements IncomeDetailInjector {
  private Provider<IncomeHistoryContract2.View2> viewProvider;

  private Provider<IncomeApi> modelProvider;

  private IncomeDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The default IncomeDetailModule holds no view, so without setModule the first inject fails
    // when this provider's get() throws NullPointerException.
    this.viewProvider = DoubleCheck.provider(IncomeDetailViewProvider.create(builder.module));

      this.modelProvider = DoubleCheck.provider(IncomeDetailModelProvider.create(builder.module));

  }

  @Override
  public void inject(IncomeDetailActivity activity) {
    injectIncomeDetailActivity(activity);
  }

    //model注入到presenter中；
  private IncomeHistoryPresenter injectIncomeHistoryPresenter(IncomeHistoryPresenter instance) {
    // The model is set before the activity receives the presenter.
    IncomeHistoryPresenterInjector.injectApi(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private IncomeDetailActivity injectIncomeDetailActivity(IncomeDetailActivity instance) {
      com.calvilio.mine.modules.incomeDetail.ui.IncomeDetailInjector.
        setPresenter(instance,injectIncomeHistoryPresenter(
            IncomeHistoryPresenterFactory.createIncomeHistoryPresenter(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private IncomeDetailModule module;

    private Builder() {}

    public IncomeDetailInjector build() {
      if (module == null) {
        this.module = new IncomeDetailModule();
      }
      return new IncomeDetailComponent(this);
    }

    public Builder setModule(IncomeDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
