/*
 * Sets BindPhoneActivity's package-private presenter field, which only same-package code can reach
 * directly.
 */
package com.calvilio.mine.modules.bindPhone;

import app.download.BindPhonePresenter;

public final class BindPhoneActivityHelper {
  public static void setPresenter(BindPhoneActivity activity,
      BindPhonePresenter presenter) {
    activity.presenter = presenter;
  }
}
