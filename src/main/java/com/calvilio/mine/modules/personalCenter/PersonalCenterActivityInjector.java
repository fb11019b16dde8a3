/*
 * Assigns the given presenter directly to the activity's presenter field, which therefore has to
 * stay package-visible.
 */
package com.calvilio.mine.modules.personalCenter;

import app.download.ClientEnvPresenter;

public final class PersonalCenterActivityInjector {
  public static void injectPresenter(PersonalCenterActivity target, ClientEnvPresenter presenter) {
    target.presenter = presenter;
  }
}
