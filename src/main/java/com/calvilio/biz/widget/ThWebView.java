/*
 * Wraps the SDK WebView with JavaScript enabled from construction and funnels page and chrome
 * events to a single WebViewListener. setWebViewListener installs a fresh WebViewClient and
 * WebChromeClient on each call, so only the most recent listener receives events and any clients
 * set earlier are replaced.
 */
package com.calvilio.biz.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The task module's web view: JavaScript on, page events passed to one WebViewListener.
 */
public class ThWebView extends WebView {

    public interface WebViewListener {
        void onReceivedTitle(WebView webView, String title);

        void onProgressChanged(WebView webView, int progress);

        void onPageFinished(WebView webView, String url);

        void onPageStarted(WebView webView, String url, Bitmap favicon);

        void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);
    }

    public ThWebView(Context context) {
        this(context, null);
    }

    public ThWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so a view inflated from XML or built in code has JavaScript
        // on.
        getSettings().setJavaScriptEnabled(true);
    }

    /**
     * The listener is called without a null check, so it must be non-null; a null one fails on the
     * first page event. Each callback only forwards its arguments, leaving loading behavior to the
     * clients' defaults.
     */
    public void setWebViewListener(final WebViewListener listener) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                listener.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                listener.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                listener.onReceivedError(webView, errorCode, description, failingUrl);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                listener.onReceivedTitle(webView, title);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                listener.onProgressChanged(webView, progress);
            }
        });
    }
}
