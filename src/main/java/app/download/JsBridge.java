/*
 * Exposes app actions to script in a web view: reading the login token, checking and launching
 * installed apps, starting APK downloads, and opening pages or the login screen. Most methods
 * return 1 or 0 so the page can read the result as a number.
 */
package app.download;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.calvilio.task.TaskNavigator;

public class JsBridge {
    public Activity activity;
    /** The address of the page in the bridged web view, set by its screen as each page starts. */
    public volatile String pageUrl;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String getToken() {
        // only the pages of the app's own server get the login token
        Uri page = Uri.parse(pageUrl == null ? "" : pageUrl);
        Uri server = Uri.parse(AppConfig.baseUrl);
        // Scheme and authority (host, port and any user info) must both equal those of the
        // configured base URL; a null pageUrl is treated as an empty address.
        if (!TextUtils.equals(page.getScheme(), server.getScheme()) || !TextUtils.equals(page.getAuthority(), server.getAuthority())) {
            return "";
        }
        return CacheStore.getInstance(activity).getString("token");
    }

    @JavascriptInterface //是否安装     返回 0 未安装   1已安装
    public int checkAppInstalled(String packageName) {
        String r = PackageUtils.getVersionName(activity, packageName);
        if (TextUtils.isEmpty(r))
            return 0;
        // A version name starting with 0.0 is reported as not installed, the same as no version
        // name.
        if (r.startsWith("0.0"))
            return 0;
        return 1;
    }

    @JavascriptInterface
    public void gotoLoginActivity() {
        // The hosting activity is finished before the login screen opens.
        if (null != activity) {
            activity.finish();
        }
        TaskNavigator.openSmsLogin();
    }

    @JavascriptInterface
    public int downloadAndInstall(String url, String packageName) {
        System.out.println("downloadAndInstall packageName  " + packageName + "  url:" + url);
        // Only addresses starting with http, which includes https, are accepted; 1 means the
        // request was passed on, even if the manager then finds the same key already downloading.
        if (null != url && url.startsWith("http")) {
            DownloadManager.getInstance(activity.getApplicationContext()).startDownload(activity, packageName, url);
            return 1;
        }
        return 0;
    }

    @JavascriptInterface
    public int startApp(String packageName) {
        System.out.println("startApp packageName  " + packageName);
        PackageUtils.launchApp(activity, packageName);
        // Returns 1 whatever launchApp did.
        return 1;
    }

    @JavascriptInterface
    public int openBrowser(String url) {
        System.out.println("openBrowser url  " + url);
        boolean r = BrowserUtils.openUrl(activity, url);
        return r ? 1 : 0;
    }


    @JavascriptInterface
    public int openInternalBrowser(String url) {
        System.out.println("openInternalBrowser url  " + url);
        TaskNavigator.openWebView("", url);
        return 1;
    }

}
