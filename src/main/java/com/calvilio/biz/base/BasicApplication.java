/*
 * Lets code without a Context reach the application context through a static call that returns
 * whatever AppInitializer holds at that moment.
 */
package com.calvilio.biz.base;

import android.app.Application;
import android.content.Context;

import app.download.AppInitializer;

/**
 * The application base: static callers reach the application context that AppInitializer keeps.
 */
public class BasicApplication extends Application {

    public static Context getAppContext() {
        return AppInitializer.getAppContext();
    }
}
