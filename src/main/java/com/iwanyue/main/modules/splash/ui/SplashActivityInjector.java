/*
 * Static setter that gives SplashActivity its GuestPresenter; it relies on the field being
 * package-private in the same package.
 */
package com.iwanyue.main.modules.splash.ui;

import app.download.GuestPresenter;

/**
 * Sets the splash screen's presenter, which SplashComponent builds.
 */
public final class SplashActivityInjector {

    public static void injectPresenter(SplashActivity instance, GuestPresenter presenter) {
        instance.presenter = presenter;
    }
}
