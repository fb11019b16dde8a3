/*
 * Base class for activities with a shared header: a back view that finishes the activity and a
 * title TextView, both bound by ButterKnife. ImmersionBar gives the status bar, the navigation bar
 * and both bars a white colour, with dark status-bar font. initViews runs the empty
 * initializeDependencyInjector hook and then subscribeEvents, so subclasses can inject and add
 * listeners in that order.
 */
package com.calvilio.mine.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.calvilio.biz.base.BaseActivity;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;

public abstract class WithBackBaseActivity extends BaseActivity {
    @BindView(R2.id.xxm_task_common_header_back_layout)
    protected View xxm_task_common_header_back_layout;
    @BindView(R2.id.xxm_task_common_header_title_tv)
    protected TextView xxm_task_common_header_title_tv;

    /**
     * Empty hook. Subclasses can override it to do setup that must come before subscribeEvents.
     */
    public void initializeDependencyInjector() {
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.xxm_mine_color_ffffff)
                .navigationBarColor(R.color.xxm_mine_color_ffffff)
                .barColor(R.color.xxm_mine_color_ffffff).fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initializeDependencyInjector();
        subscribeEvents();
    }

    protected void subscribeEvents() {
        if (xxm_task_common_header_back_layout != null) {
            xxm_task_common_header_back_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Overloads Activity.setTitle rather than overriding it. A String argument selects this
     * version, which only changes the header text and does nothing when the view is unbound.
     */
    protected void setTitle(String title) {
        if (xxm_task_common_header_title_tv != null) {
            xxm_task_common_header_title_tv.setText(title);
        }
    }
}
