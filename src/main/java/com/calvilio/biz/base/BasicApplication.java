package com.calvilio.biz.base;

import android.app.Application;
import android.content.Context;

/**
 * The application base: holds the application context for static callers.
 */
public class BasicApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
