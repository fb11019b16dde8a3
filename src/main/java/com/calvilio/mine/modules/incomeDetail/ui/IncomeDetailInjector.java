/*
 * Writes the income history presenter into IncomeDetailActivity's package-visible presenter field
 * from outside the activity.
 */
package com.calvilio.mine.modules.incomeDetail.ui;

import app.download.IncomeHistoryPresenter;

public final class IncomeDetailInjector {
  public static void setPresenter(IncomeDetailActivity target, IncomeHistoryPresenter presenter) {
    target.presenter = presenter;
  }
}
