/*
 * Opens a product URL through the Alibc trade SDK when the package checked below is installed,
 * otherwise in an in-app web page reached through LinkRouter. openInTaobao chooses between the two
 * with isPackageInstalled. openInWebView first rewrites several app URL schemes to https so the
 * web page gets a loadable address.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;

import java.util.HashMap;

public class TaobaoJumpHelper {


    public static void openInTaobao(final Activity context, String title, String url) {

        boolean result = isPackageInstalled(context, "com.taobao.taobao");

        if (result) {
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            // Auto lets the SDK choose how to open the page; if the native open fails, the fail
            // mode makes it fall back to the H5 page.
            alibcShowParams.setOpenType(OpenType.Auto);
            alibcShowParams.setClientType("taobao");
            alibcShowParams.setBackUrl("alisdk://shop.example");

            alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
            // The taoke params are left as empty strings, and no extra parameters are sent.
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");

            HashMap<String, String> exParams = new HashMap<String, String>();

            AlibcTrade.openByUrl(context, "", url, null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    //打开成功
                    AlibcLogger.i("ProductDetailActivity", "request success");
                }

                @Override
                public void onFailure(int code, String msg) {
                    //下单失败
                    AlibcLogger.e("ProductDetailActivity", "code=" + code + ", msg=" + msg);
                    // Every failure is logged, but only code -1 shows its message as a toast;
                    // ToastUtil itself skips empty messages.
                    if (code == -1) {
                        ToastUtil.showToast(context, msg);
                    }
                }
            });
        } else {
            openInWebView(context, title, url);
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Null or empty names return false without asking PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is how
            // the false branch below is reached.
            context.getPackageManager().getPackageInfo(packageName, 0);

            return true;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            return false;
        }
    }


    public static void openInWebView(Context context, String title, String url) {
        // url must be non-null, since startsWith is called on it directly.
        String newUrl = url;
        if (newUrl.startsWith("taobao://")) {
            newUrl = newUrl.replaceFirst("taobao://", "https://");
        }
        if (newUrl.startsWith("tbopen://")) {
            newUrl = newUrl.replaceFirst("tbopen://", "https://");
        }
        if (newUrl.startsWith("tmall://")) {
            newUrl = newUrl.replaceFirst("tmall://", "https://");
        }
        if (newUrl.startsWith("yangkeduo://")) {
            newUrl = newUrl.replaceFirst("yangkeduo://", "https://");
        }
        if (newUrl.startsWith("pinduoduo://")) {
            newUrl = newUrl.replaceFirst("pinduoduo://", "https://");
        }
        // FLAG_ACTIVITY_NEW_TASK is added because context may be any Context, not necessarily an
        // Activity. The title and the rewritten url are passed on as strings.
        LinkRouter.getInstance().from("/task/web/view")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putString("title", title)
                .putString("url", newUrl)
                .start();
    }
}
