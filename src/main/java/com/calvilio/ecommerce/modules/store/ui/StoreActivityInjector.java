package com.calvilio.ecommerce.modules.store.ui;

import app.common.core.StorePresenter;

public final class StoreActivityInjector {
  public static void setPresenter(StoreActivity storeActivity, StorePresenter presenter) {
    storeActivity.presenter = presenter;
  }
}
