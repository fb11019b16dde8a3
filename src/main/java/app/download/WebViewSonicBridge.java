/*
 * Connects a Sonic session client to an X5WebView, forwarding URL loads and HTML data loads to it.
 * setWebView must run before any load.
 */
package app.download;

import android.os.Bundle;

import com.calvilio.ecommerce.widget.X5WebView;

import java.util.HashMap;

public class WebViewSonicBridge extends com.tencent.sonic.sdk.SonicSessionClient {
  private X5WebView webView;

  public void setWebView(X5WebView webView) {
    this.webView = webView;
  }

  @Override
  public void loadUrl(String url, Bundle extraData) {
    // extraData is ignored; only the URL reaches the web view.
    webView.loadUrl(url);
  }

  public void loadData(String baseUrl, String data, String mimeType, String encoding, String
      historyUrl) {
    webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
  }

  @Override
  public void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl
  , HashMap<String, String> keyHolder) {
    // The header map is not used; only the base URL, data, MIME type, encoding and history URL
    // reach the web view.
    loadData(baseUrl, data, mimeType, encoding, historyUrl);
  }
}
