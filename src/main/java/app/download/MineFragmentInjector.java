/*
 * Declares the one inject call MineFragmentComponent implements for MineFragment.
 */
package app.download;

import com.calvilio.mine.modules.mine.ui.MineFragment;

/**
 * 生成的代码，实现当前fragment绑定相关的功能；
 */
public interface MineFragmentInjector {

  void inject(MineFragment fragment);
}
