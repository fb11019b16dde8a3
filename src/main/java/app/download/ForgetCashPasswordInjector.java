/*
 * Declares the single inject call that ForgetCashPasswordComponent implements for
 * ForgetCashPasswordActivity.
 */
package app.download;

import com.calvilio.mine.modules.forgetCashPassword.ForgetCashPasswordActivity;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public interface ForgetCashPasswordInjector {

  void inject(ForgetCashPasswordActivity activity);
}
