/*
 * Declares the single inject call NotificationCenterComponent implements for
 * NotificationCenterActivity.
 */
package app.download;

import com.calvilio.mine.modules.notificationCenter.NotificationCenterActivity;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public interface NotificationCenterInjector {

  void inject(NotificationCenterActivity activity);
}
