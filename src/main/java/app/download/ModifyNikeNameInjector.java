/*
 * Declares the one inject call ModifyNikeNameComponent implements for ModifyNikeNameActivity.
 */
package app.download;

import com.calvilio.mine.modules.modifyNikeName.ui.ModifyNikeNameActivity;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public interface ModifyNikeNameInjector {

  void inject(ModifyNikeNameActivity activity);
}
