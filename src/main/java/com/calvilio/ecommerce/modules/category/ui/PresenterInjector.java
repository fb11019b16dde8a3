/*
 * Stores the given presenter in the activity's package-private presenter field, replacing any
 * earlier value.
 */
package com.calvilio.ecommerce.modules.category.ui;

import app.download.ProductRecommendPresenter;

public final class PresenterInjector {
    public static void injectPresenter(ProductOfCategoryActivity target, ProductRecommendPresenter presenter) {
        target.presenter = presenter;
    }
}
