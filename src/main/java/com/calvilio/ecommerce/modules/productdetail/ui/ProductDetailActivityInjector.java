/*
 * Puts the given presenter directly into the activity's productPresenter field, so it must run
 * before the activity uses that field.
 */
package com.calvilio.ecommerce.modules.productdetail.ui;

import app.download.ProductDetailPresenter;

public final class ProductDetailActivityInjector {
    public static void setPresenter(ProductDetailActivity activity, ProductDetailPresenter presenter) {
        activity.productPresenter = presenter;
    }
}
