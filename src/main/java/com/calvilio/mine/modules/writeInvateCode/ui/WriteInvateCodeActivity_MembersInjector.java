/*
 * Stores the presenter directly in the activity's presenter field, which therefore cannot be
 * private.
 */
package com.calvilio.mine.modules.writeInvateCode.ui;

import app.download.SubmitPresenter2;

public final class WriteInvateCodeActivity_MembersInjector {
  public static void injectPresenter(WriteInvateCodeActivity target, SubmitPresenter2 presenter) {
    target.presenter = presenter;
  }
}
