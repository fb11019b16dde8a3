/*
 * Stores the given presenter directly in the activity's noticePresenter field, so that field
 * cannot be private.
 */
package com.calvilio.mine.modules.notificationCenter;

import app.download.NoticePresenter;

public final class NotificationCenterActivityInjector {
  public static void injectPresenter(NotificationCenterActivity target, NoticePresenter presenter) {
    target.noticePresenter = presenter;
  }
}
