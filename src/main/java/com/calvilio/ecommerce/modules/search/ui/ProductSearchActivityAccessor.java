/*
 * Writes the given presenter into ProductSearchActivity's package-visible presenter field from
 * outside the activity.
 */
package com.calvilio.ecommerce.modules.search.ui;

import app.download.ProductRecommendPresenter2;

public final class ProductSearchActivityAccessor {
  public static void setAdapter(ProductSearchActivity target, ProductRecommendPresenter2 presenter) {
    target.presenter = presenter;
  }
}
