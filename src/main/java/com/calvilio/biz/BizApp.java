/*
 * Application entry that runs the start-up steps in a fixed order. Static helpers then expose the
 * main handler and the current coordinates as strings.
 */
package com.calvilio.biz;

import android.os.Handler;

import com.calvilio.biz.base.BasicApplication;

import app.download.ApiClient;
import app.download.AppInitializer;
import app.download.LocationHelper;
import app.download.Md5Cache;
import app.download.TaskRewardManager;

/**
 * The app's Application: initializes the app, then the API client, the track uploader and the md5 cache.
 */
public class BizApp extends BasicApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first; getAppContext and getMainHandler both return what AppInitializer keeps.
        AppInitializer.init(this);
        ApiClient.setApplication(this);
        TaskRewardManager.getInstance().start();
        Md5Cache.getInstance().start2();
    }

    public static Handler getMainHandler() {
        return AppInitializer.getMainHandler();
    }

    public static String getLongitude() {
        // Reads the helper's longitude field as text at the moment of the call; the helper is
        // reached with the app context and the main handler.
        return String.valueOf(LocationHelper.getInstance(getAppContext(), getMainHandler()).longitude);
    }

    public static String getLatitude() {
        return String.valueOf(LocationHelper.getInstance(getAppContext(), getMainHandler()).latitude);
    }
}
