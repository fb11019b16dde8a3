/*
 * Assigns a ProductRecommendPresenter to CategoryFragment's package-visible presenter field, which
 * its load, reload and unsubscribe calls use.
 */
package com.calvilio.ecommerce.modules.home.ui;

import app.download.ProductRecommendPresenter;

/**
 * CategoryFragmentInjector: 注入 presenter
 */

public final class CategoryFragmentInjector {
    public static void injectPresenter(CategoryFragment fragment, ProductRecommendPresenter presenter) {
        fragment.presenter = presenter;
    }
}
