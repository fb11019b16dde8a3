/*
 * Declares the single inject call WriteInvateCodeComponent implements for WriteInvateCodeActivity.
 */
package app.download;

import com.calvilio.mine.modules.writeInvateCode.ui.WriteInvateCodeActivity;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public interface WriteInvateCodeInjector {

  void inject(WriteInvateCodeActivity activity);
}
