/*
 * One static method that assigns the given presenter to the fragment's field. It can do so only
 * because both classes share the package.
 */
package com.calvilio.savemoney.modules.savemoney.ui;

import app.download.SaveMoneyPresenter;

/**
 * Sets the fragment's presenter field directly, so the field must stay non-private.
 */
public final class SaveMoneyFragmentHelper {
    public static void attach(SaveMoneyFragment fragment, SaveMoneyPresenter presenter) {
        fragment.presenter = presenter;
    }
}
