/*
 * Declares the one inject call GoldDetailComponent implements for GoldDetailActivity.
 */
package app.download;

import com.calvilio.mine.modules.goldDetail.GoldDetailActivity;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public interface GoldDetailInjector {

  void inject(GoldDetailActivity activity);
}
