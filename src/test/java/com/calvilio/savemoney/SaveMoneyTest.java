/*
 * Opens the save-money tab through its ARouter provider as a guest. It then waits until the tab's
 * web view reports the StubServer's /h5/shengqian page as loaded, which shows the page address is
 * built from the server's base URL.
 */
package com.calvilio.savemoney;

import static com.iwanyue.main.AppTestSupport.host;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.guest;
import static com.iwanyue.main.AppTestSupport.server;


import com.alibaba.android.arouter.launcher.ARouter;
import com.calvilio.biz.provider.ISaveMoneyProvider;
import com.calvilio.ecommerce.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveMoneyTest {

    @Test
    public void saveMoneyTabLoadsTheServersPage() throws Exception {
        // server() sets app.baseUrl before the fragment exists, so the tab's page address is built
        // from this same base.
        String base = server().baseUrl();
        guest();
        ISaveMoneyProvider provider = (ISaveMoneyProvider) ARouter.getInstance().build("/saveMoney/main").navigation();
        WebView page = host(provider.getFragment()).findViewById(R.id.web_save_money);
        await(() -> (base + "/h5/shengqian").equals(page.getUrl()));
    }
}
