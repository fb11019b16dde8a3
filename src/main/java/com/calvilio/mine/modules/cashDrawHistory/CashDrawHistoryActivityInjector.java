/*
 * Lets code outside the activity set its package-visible presenter field directly.
 */
package com.calvilio.mine.modules.cashDrawHistory;

import app.download.CashDrawHistoryPresenter;

/**
 * 注入器
 */
public final class CashDrawHistoryActivityInjector
{

    public static void injectPresenter(CashDrawHistoryActivity target, CashDrawHistoryPresenter presenter) {
        target.presenter = presenter;
    }
}
