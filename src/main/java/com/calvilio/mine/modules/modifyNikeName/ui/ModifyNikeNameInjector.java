/*
 * Assigns the presenter into the activity's package-private field, the hook the Dagger component
 * uses to inject it.
 */
package com.calvilio.mine.modules.modifyNikeName.ui;

import app.download.ActionPresenter;

public final class ModifyNikeNameInjector {
  public static void injectNikeNamePresenter(ModifyNikeNameActivity target,
      ActionPresenter nikeNamePresenter) {
    target.nikeNamePresenter = nikeNamePresenter;
  }
}
