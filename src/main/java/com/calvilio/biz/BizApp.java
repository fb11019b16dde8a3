package com.calvilio.biz;

import android.os.Handler;

import com.calvilio.biz.base.BasicApplication;

import app.download.ApiClient;
import app.download.AppInitializer;
import app.download.LocationHelper;

/**
 * The app's Application: initializes the app, then the API client.
 */
public class BizApp extends BasicApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
        ApiClient.setApplication(this);
    }

    public static Handler getMainHandler() {
        return AppInitializer.getMainHandler();
    }

    public static String getLongitude() {
        return String.valueOf(LocationHelper.getInstance(getAppContext(), getMainHandler()).longitude);
    }

    public static String getLatitude() {
        return String.valueOf(LocationHelper.getInstance(getAppContext(), getMainHandler()).latitude);
    }
}
