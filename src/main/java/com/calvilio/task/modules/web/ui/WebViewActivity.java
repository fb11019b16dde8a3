/*
 * Shows a web page whose address and optional title arrive as intent extras read through
 * LinkRouter, inside a ThWebView that reports its loading events back to this activity as its
 * WebViewListener. initView wires up the listener and a JsBridge that page scripts reach under the
 * name "dysdk", then loadData starts the load. The bridge's pageUrl follows the page being loaded:
 * it is set from the extra before loading and updated on each page start. The page-start,
 * progress, finish and error callbacks drive a progress bar and a loading overlay, the page's own
 * title replaces the bar title, and the back key walks the web history before leaving the
 * activity.
 */
package com.calvilio.task.modules.web.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import app.download.JsBridge;
import app.download.LinkRouter;
import app.download.Logger2;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;
import com.calvilio.biz.widget.ThWebView;
import com.calvilio.task.R;
import com.calvilio.task.base.ui.WithBackBaseActivity;

public class WebViewActivity extends WithBackBaseActivity implements ThWebView.WebViewListener {

    @BindView(R.id.xxm_task_web_webview)
    com.calvilio.biz.widget.ThWebView xxm_task_web_webview;

    @BindView(R.id.xxm_task_web_pb)
    ProgressBar xxm_task_web_pb;

    @BindView(R.id.xxm_task_web_loading)
    View xxm_task_web_loading;

    protected String title;
    protected String url;
    private JsBridge jsBridge;

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_web_view_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Clears the title first, so that with no "title" extra the bar stays blank until the page
        // reports its own title through onReceivedTitle.
        setTitle("");
        this.title = LinkRouter.getString(getIntent(), "title");
        this.url = LinkRouter.getString(getIntent(), "url");

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        xxm_task_web_pb.setVisibility(View.GONE);
        xxm_task_web_webview.setWebViewListener(this);

        // loadData writes jsBridge.pageUrl, so the bridge has to be created before loadData runs.
        jsBridge = new JsBridge(this);
        xxm_task_web_webview.addJavascriptInterface(jsBridge, "dysdk");//js调用java接口

        loadData();
        // The bar was hidden above and becomes visible here at zero only after the load has been
        // requested; later progress callbacks move it from there.
        resetProgress();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (xxm_task_web_webview != null) {
            xxm_task_web_webview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (xxm_task_web_webview != null) {
            xxm_task_web_webview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (xxm_task_web_webview != null) {
            xxm_task_web_webview.destroy();//销毁WebView
        }
    }

    @Override
    protected void loadData() {
        Logger2.d(tag, "loadData: " + url);
        // With no "url" extra, nothing is loaded, the bridge's pageUrl stays unset and the bar
        // stays at zero.
        if (null != url) {
            jsBridge.pageUrl = url;
            xxm_task_web_webview.loadUrl(url);
        }
    }

    private void resetProgress() {
        if (xxm_task_web_pb == null) {
            return;
        }
        xxm_task_web_pb.setVisibility(View.VISIBLE);
        xxm_task_web_pb.setProgress(0);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        setTitle(title);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        if (xxm_task_web_pb == null) {
            return;
        }
        xxm_task_web_pb.setProgress(i);
        xxm_task_web_pb.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        if (xxm_task_web_loading != null) {
            xxm_task_web_loading.setVisibility(View.GONE);
        }

        if (xxm_task_web_pb == null) {
            return;
        }

        xxm_task_web_pb.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        // Updates the bridge on every page start, so after navigating inside the view it holds the
        // latest URL rather than the one from the intent.
        jsBridge.pageUrl = s;
        if (xxm_task_web_loading != null) {
            xxm_task_web_loading.setVisibility(View.VISIBLE);
        }

        if (xxm_task_web_pb == null) {
            return;
        }

        xxm_task_web_pb.setVisibility(View.VISIBLE);
        xxm_task_web_pb.setProgress(0);
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        xxm_task_web_pb.setVisibility(View.GONE);
        if (xxm_task_web_loading != null) {
            xxm_task_web_loading.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Each back key release steps back one page in the web history while there is one. Only on
        // the first page does it fall through to the base activity's handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && xxm_task_web_webview.canGoBack()) {
            xxm_task_web_webview.goBack();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
}
