/*
 * Declares the injection entry point that SplashComponent implements for a SplashActivity.
 */
package app.download;

import com.iwanyue.main.modules.splash.ui.SplashActivity;

public interface SplashInjector {
    void inject(SplashActivity splashActivity);
}
