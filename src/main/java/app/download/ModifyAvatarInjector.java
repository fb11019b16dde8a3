/*
 * Declares the one inject call ModifyAvatarComponent implements for ModifyAvatarActivity.
 */
package app.download;

import com.calvilio.mine.modules.modifyAvatar.ModifyAvatarActivity;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public interface ModifyAvatarInjector {

  void inject(ModifyAvatarActivity activity);
}
