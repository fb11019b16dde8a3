/*
 * Declares the one inject call PersonalCenterComponent implements for PersonalCenterActivity.
 */
package app.download;

import com.calvilio.mine.modules.personalCenter.PersonalCenterActivity;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public interface PersonalCenterInjector {

  void inject(PersonalCenterActivity activity);
}
