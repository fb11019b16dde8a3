/*
 * Writes the given presenter into RecommendSearchActivity's package-visible presenter field from
 * outside the activity.
 */
package com.calvilio.ecommerce.modules.search.ui;

import app.download.SearchRecommendPresenter;

public final class RecommendSearchActivityAccessor {
  public static void setPresenter(RecommendSearchActivity target, SearchRecommendPresenter presenter) {
    target.presenter = presenter;
  }
}
