/*
 * Registers with ARouter under the path on the class. Each createFragment call supplies the home
 * screen as a new HomeFragment; init needs no setup.
 */
package app.download;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calvilio.biz.provider.IECommerceProvider;
import com.calvilio.ecommerce.modules.home.ui.HomeFragment;

@Route(path = "/ecommerce/main", name = "首页")
public class HomeRouteProvider implements IECommerceProvider {

    @Override
    public Fragment createFragment() {
        return HomeFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
