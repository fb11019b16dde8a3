/*
 * Declares the one inject call IncomeDetailComponent implements for IncomeDetailActivity.
 */
package app.download;

import com.calvilio.mine.modules.incomeDetail.ui.IncomeDetailActivity;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public interface IncomeDetailInjector {

  void inject(IncomeDetailActivity activity);
}
