/*
 * Registers the mine screen with ARouter under /mine/main and hands out its fragment; init does
 * nothing.
 */
package app.download;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calvilio.biz.provider.IMineProvider;
import com.calvilio.mine.modules.mine.ui.MineFragment;

@Route(name = "我的",path = "/mine/main")
public class MineProvider implements IMineProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getFragment() {
        // Calls MineFragment.newInstance on each request.
        return MineFragment.newInstance();
    }

}
