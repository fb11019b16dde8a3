/*
 * Assigns the presenter to ToBeCreditedActivity's package-private field, which only code in this
 * package can reach.
 */
package com.calvilio.mine.modules.toBeCredited;

import app.download.ToBeCreditedPresenter;

public final class ToBeCreditedActivityInjector {

    public static void injectPresenter(ToBeCreditedActivity instance,
                                       ToBeCreditedPresenter presenter) {
        instance.presenter = presenter;
    }
}
