/*
 * Holds the Application and a main-looper Handler in static fields that init sets and also uses to
 * start ARouter and LinkRouter. Every getter except getChannelId reads these fields, so init must
 * run first or they return null or fail.
 */
package app.download;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * app初始化
 */
public class AppInitializer {

    private static Application application;
    private static Handler mainHandler;

    /**
     * 初始化app
     */
    public static void init(Application application) {
        AppInitializer.application = application;
        // Bound to the main looper, so any work posted to it runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        //ARouter路由初始化
        ARouter.init(application);
        LinkRouter.init(application);
    }

    public static Context getAppContext() {
        return application;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static String getDeviceId() {
        return DeviceInfo.getDeviceIds(application);
    }

    public static String getChannelId() {
        return AppConfig.channelId;
    }

}
