/*
 * Adds a full-size, white text view to the frame, hidden at first. set404Visiable shows or hides
 * it over the content, and the listener given to setRefreshListener handles taps on it.
 */
package com.calvilio.ecommerce.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds a screen's content and, over it, a page that says the network failed; a tap on that page
 * runs the refresh listener.
 */
public class NoNetFrameLayout extends FrameLayout {

    private final TextView noNetView;

    public NoNetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        noNetView = new TextView(context);
        noNetView.setText("网络不给力，点击重新加载");
        noNetView.setGravity(Gravity.CENTER);
        noNetView.setBackgroundColor(Color.WHITE);
        // Hidden at first, so the screen's content shows until a failure is reported.
        noNetView.setVisibility(GONE);
        addView(noNetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void set404Visiable(boolean visible) {
        noNetView.setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            // Children the layout adds later sit above this view, so it is moved to the top of the
            // drawing order each time it is shown.
            noNetView.bringToFront();
        }
    }

    public void setRefreshListener(OnClickListener listener) {
        noNetView.setOnClickListener(listener);
    }
}
