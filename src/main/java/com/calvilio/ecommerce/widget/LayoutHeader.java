/*
 * A frame layout that makes its own title text view in code and keeps it centred over whatever
 * children the layout puts inside; setTitle changes only that view's text.
 */
package com.calvilio.ecommerce.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A title bar: the layout puts its back button inside, the title is centred.
 */
public class LayoutHeader extends FrameLayout {

    private final TextView titleView;

    public LayoutHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        // Gravity.CENTER in the frame's params centres the wrap-content title both ways, whatever
        // the other children are.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
