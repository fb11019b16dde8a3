/*
 * Static setter that gives MainActivity its presenter; the field is package-private, so the
 * injector sits in the same package.
 */
package com.iwanyue.main.modules.main;

import app.download.LoginPresenter2;

/**
 * Sets the main screen's presenter, which MainComponent builds.
 */
public final class MainActivityInjector {

    public static void injectPresenter(MainActivity instance, LoginPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
