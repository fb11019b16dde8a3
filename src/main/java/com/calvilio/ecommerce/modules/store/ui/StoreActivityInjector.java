/*
 * Writes the given presenter into the StoreActivity's package-private presenter field, through
 * which all its product requests go.
 */
package com.calvilio.ecommerce.modules.store.ui;

import app.download.StoreProductPresenter;

public final class StoreActivityInjector {
  public static void setPresenter(StoreActivity storeActivity, StoreProductPresenter presenter) {
    storeActivity.presenter = presenter;
  }
}
