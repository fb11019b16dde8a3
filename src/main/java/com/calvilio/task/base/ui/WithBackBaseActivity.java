/*
 * Base for task-module screens that have a title bar. initView runs the injection hook first, then
 * wires the back area to finish the screen. The class keeps one loading dialog and one state view,
 * both made on first use. The state view is a full-size text overlay added to the window content
 * below the header. Tapping the overlay calls loadData, whose base version hides the overlay
 * again, so retry and hide share one path.
 */
package com.calvilio.task.base.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calvilio.biz.base.BaseActivity;
import com.calvilio.biz.widget.LoadingDialog;
import com.calvilio.task.R2;

/**
 * The task module's screens with a title bar (xxm_task_common_header): back, title and a right
 * button. loadData is the (re)load hook: subclasses load their data there, and
 * the error page's retry runs it.
 */
public abstract class WithBackBaseActivity extends BaseActivity {
    @BindView(R2.id.xxm_task_common_header_back_layout)
    protected View xxm_task_common_header_back_layout;
    @BindView(R2.id.xxm_task_common_header_title_tv)
    protected TextView xxm_task_common_header_title_tv;
    @BindView(R2.id.tv_right_button)
    protected TextView tvRightButton;

    /**
     * Simple name of the runtime class, so each subclass gets its own value.
     */
    protected String tag = getClass().getSimpleName();
    protected Activity mActivity = this;
    protected LoadingDialog loadingDialog;
    private TextView stateView;

    /**
     * Empty hook, called first in initView, so a subclass can build its dependencies before the
     * header is wired.
     */
    public void initializeDependencyInjector() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initializeDependencyInjector();
        xxm_task_common_header_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setTitle(String title) {
        xxm_task_common_header_title_tv.setText(title);
    }

    protected void setRightTips(String text, View.OnClickListener listener) {
        tvRightButton.setText(text);
        tvRightButton.setOnClickListener(listener);
        tvRightButton.setVisibility(View.VISIBLE);
    }

    /**
     * The base version only hides the state view; a tap on the error overlay runs this method.
     */
    protected void loadData() {
        hideStateView();
    }

    protected void resetRefreshState() {
    }

    /**
     * One dialog is reused across calls; a null or empty message falls back to the default loading
     * text.
     */
    protected void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        loadingDialog.show();
    }

    /**
     * May be called from any thread.
     */
    protected void setLoadingMessage(final String message) {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so the dialog is only touched there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null check, because the dialog exists only after showLoading has run once.
                if (loadingDialog != null) {
                    loadingDialog.setMessage(message);
                }
            }
        });
    }

    /**
     * May be called from any thread.
     */
    protected void dismissLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Covers the screen below the title bar with the message; a tap reloads.
     */
    protected void showLoadError(String message) {
        // The retry hint goes on a second line; icon 0 means no drawable is shown.
        showStateView((TextUtils.isEmpty(message) ? "加载失败" : message) + "\n点击重试", 0);
    }

    protected void showStateView(String text, int iconRes) {
        // Created and added only once; later calls only change the text, icon and visibility.
        if (stateView == null) {
            stateView = new TextView(this);
            stateView.setGravity(Gravity.CENTER);
            stateView.setBackgroundColor(Color.WHITE);
            stateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The top margin is the bottom edge of the header's parent. It is read once, at
            // creation, so the overlay starts under the title bar.
            params.topMargin = ((View) xxm_task_common_header_back_layout.getParent()).getBottom();
            ((ViewGroup) findViewById(android.R.id.content)).addView(stateView, params);
        }
        stateView.setText(text);
        // The icon is drawn above the text; 0 clears it.
        stateView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        stateView.setVisibility(View.VISIBLE);
    }

    protected void hideStateView() {
        // Before the first showStateView there is nothing to hide.
        if (stateView != null) {
            stateView.setVisibility(View.GONE);
        }
    }
}
