/*
 * Adapts the Sonic SDK's session client to an X5WebView so that Sonic-driven loads go to that
 * view. setWebView must run before any load call.
 */
package app.download;

import android.os.Bundle;

import com.tencent.sonic.sdk.SonicSessionClient;
import com.calvilio.ecommerce.widget.X5WebView;

import java.util.HashMap;

/**
 * 支持Sonic Sdk的webView
 */

public class SonicWebSessionClient extends SonicSessionClient {

    private X5WebView webView;

    public void setWebView(X5WebView webView) {
        this.webView = webView;
    }


    @Override
    public void loadUrl(String url, Bundle extraData) {
        // extraData is ignored; only the URL reaches the view.
        webView.loadUrl(url);
    }

    public void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers) {
        // The headers map is dropped, and the content loads as if no headers were given.
        loadDataWithBaseUrl(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
