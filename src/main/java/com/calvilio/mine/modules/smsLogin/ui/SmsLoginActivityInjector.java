/*
 * Assigns the presenter to SmsLoginActivity's package-private field, which only code in this
 * package can reach.
 */
package com.calvilio.mine.modules.smsLogin.ui;

import app.download.LoginPresenter;

public final class SmsLoginActivityInjector {

  public static void injectPresenter(SmsLoginActivity instance,
                                     LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
