/*
 * Puts the given presenter directly into the activity's presenter field, which therefore cannot be
 * private.
 */
package com.calvilio.mine.modules.wallet;

import app.download.WalletPresenter;

public final class WalletActivity_MembersInjector {
  public static void injectPresenter(WalletActivity target, WalletPresenter presenter) {
    target.presenter = presenter;
  }
}
