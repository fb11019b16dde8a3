/*
 * Entry point that gives a HomeFragment its presenter.
 */
package app.download;

import com.calvilio.ecommerce.modules.home.ui.HomeFragment;

/**
 * 首页Fragment注入接口
 */
public interface HomeInjector {
    void inject(HomeFragment homeFragment);
}
