/*
 * Lets code outside the activity set its package-visible presenter field directly.
 */
package com.calvilio.mine.modules.forgetCashPassword;

import app.download.ForgetCashPasswordPresenter;

/**
 * 注入器
 */
public final class ForgetCashPasswordActivityInjector
{

    public static void injectPresenter(ForgetCashPasswordActivity target, ForgetCashPasswordPresenter presenter) {
        target.presenter = presenter;
    }
}
