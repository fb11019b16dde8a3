package app.download;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * app初始化
 */
public class AppInitializer {

    /**
     * 初始化app
     */
    public static void init(Application application) {
        //ARouter路由初始化
        ARouter.init(application);
        LinkRouter.init(application);
    }


}
