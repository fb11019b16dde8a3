/*
 * Edit text that notifies an optional callback when the copy item of its text context menu is
 * chosen. The callback runs before the normal copy happens. Every menu item, copy included, is
 * still passed on to the superclass.
 */
package com.calvilio.ecommerce.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class CopyEditText extends AppCompatEditText {

    private OnCopyCallback callback;

    public interface OnCopyCallback {
        void onCopy();
    }

    public CopyEditText(Context context) {
        super(context);
    }

    public CopyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {

        switch (id) {
            case android.R.id.copy:
                if (callback != null) {
                    callback.onCopy();
                }
                break;
        }

        return super.onTextContextMenuItem(id);
    }

    public void setOnCopyCallback(OnCopyCallback callback) {
        this.callback = callback;
    }
}
