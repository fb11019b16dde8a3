/*
 * Puts the given presenter straight into CashDrawActivity's package-visible @Inject field, which
 * must be set before the activity calls it.
 */
package com.calvilio.mine.modules.cashDraw.ui;

import app.download.CashDrawPresenter;

public final class CashDrawInjector {
    public static void injectPresenter(CashDrawActivity activity, CashDrawPresenter cashDrawPresenter) {
        activity.cashDrawPresenter =cashDrawPresenter;
    }
}
