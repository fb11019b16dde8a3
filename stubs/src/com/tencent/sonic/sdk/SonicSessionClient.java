package com.tencent.sonic.sdk;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Stand-in for Tencent Sonic's SonicSessionClient (not served): what a Sonic session asks of the
 * web view that shows the page, to load a URL or ready-made data. Subclasses pass it on to their
 * WebView.
 */
public abstract class SonicSessionClient {

    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding,
                                                      String historyUrl, HashMap<String, String> headers);
}
