/*
 * Registers the save-money screen with ARouter under /saveMoney/main. getFragment returns
 * SaveMoneyFragment.newInstance(), and init does nothing.
 */
package app.download;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calvilio.biz.provider.ISaveMoneyProvider;
import com.calvilio.savemoney.modules.savemoney.ui.SaveMoneyFragment;

@Route(name = "省钱",path = "/saveMoney/main")
public class SaveMoneyProvider implements ISaveMoneyProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getFragment() {
        return SaveMoneyFragment.newInstance();
    }
}
