/*
 * Injects a MemberPresenter into a NewVipActivity by writing its presenter field directly.
 */
package com.calvilio.task.modules.vipnew.ui;

import app.download.MemberPresenter;

public final class NewVipActivityHelper {
  public static void attach(NewVipActivity activity,MemberPresenter presenter){
    activity.presenter=presenter;
  }
}
