/*
 * Declares the one inject call ToBeCreditedComponent implements for ToBeCreditedActivity.
 */
package app.download;

import com.calvilio.mine.modules.toBeCredited.ToBeCreditedActivity;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public interface ToBeCreditedInjector {

  void inject(ToBeCreditedActivity activity);
}
