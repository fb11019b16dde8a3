/*
 * Declares the one inject call WalletComponent implements for WalletActivity.
 */
package app.download;

import com.calvilio.mine.modules.wallet.WalletActivity;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public interface WalletInjector {

  void inject(WalletActivity activity);
}
