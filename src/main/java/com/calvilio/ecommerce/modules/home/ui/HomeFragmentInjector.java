/*
 * Assigns the CategoryPresenter that HomeFragment uses to load categories and clears in
 * onDestroyView.
 */
package com.calvilio.ecommerce.modules.home.ui;

import app.download.CategoryPresenter;

/**
 * HomeFragmentInjector: 注入 presenter
 */

public final class HomeFragmentInjector {
    public static void injectPresenter(HomeFragment fragment, CategoryPresenter presenter) {
        fragment.presenter = presenter;
    }
}
