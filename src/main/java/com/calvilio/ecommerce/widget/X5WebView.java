/*
 * A subclass of tbssdk's WebView that adds nothing and passes its constructor arguments through.
 * The two-argument constructor is the one layout inflation calls.
 */
package com.calvilio.ecommerce.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The shop's web view. Where the X5 core is not installed (as under Robolectric), tbssdk runs it
 * on the system WebView.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
