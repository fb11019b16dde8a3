package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

/**
 * Stand-in for Alibaba Baichuan's AlibcTrade (Alibaba's own repository, not served). It opens
 * nothing outside the app and reports a failure.
 */
public class AlibcTrade {

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient, AlibcShowParams showParams,
                                AlibcTaokeParams taokeParams, Map<String, String> exParams, AlibcTradeCallback callback) {
        // The WebView is never loaded either, unlike Baichuan's, which can show the URL in it.
        callback.onFailure(-1, "无法打开淘宝");
        return -1;
    }
}
