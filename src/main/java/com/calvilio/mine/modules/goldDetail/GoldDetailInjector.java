/*
 * Writes the balance presenter into GoldDetailActivity's package-visible presenter field from
 * outside the activity.
 */
package com.calvilio.mine.modules.goldDetail;

import app.download.BalancePresenter;

public final class GoldDetailInjector {
  public static void setPresenter(GoldDetailActivity target, BalancePresenter presenter) {
    target.presenter = presenter;
  }
}
