/*
 * Declares the one inject call SmsLoginComponent implements for SmsLoginActivity.
 */
package app.download;

import com.calvilio.mine.modules.smsLogin.ui.SmsLoginActivity;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public interface SmsLoginInjector {

  void inject(SmsLoginActivity activity);
}
