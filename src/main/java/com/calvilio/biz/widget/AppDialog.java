/*
 * Adds nothing to CommonDialog; it builds the same dialog under another name.
 */
package com.calvilio.biz.widget;

import android.content.Context;

/**
 * The picture-and-message dialog with two buttons, as CommonDialog shows it.
 */
public class AppDialog extends CommonDialog {

    public AppDialog(Context context) {
        super(context);
    }
}
