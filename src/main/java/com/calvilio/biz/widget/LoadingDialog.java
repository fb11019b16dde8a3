/*
 * Builds a no-title dialog in code with a spinner and a message side by side in a horizontal row,
 * the text padded 16dp away from the spinner. Builder creates the dialog at once and each setter
 * applies to it immediately, so build() only returns that same instance: calling build twice
 * yields one dialog, and show() is left to the caller.
 */
package com.calvilio.biz.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a line of text.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp in pixels, for example 32 px at density 2.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setPadding(padding, 0, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public static class Builder {

        private final LoadingDialog dialog;

        public Builder(Context context) {
            dialog = new LoadingDialog(context);
        }

        public Builder setTipText(String text) {
            dialog.setMessage(text);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public LoadingDialog build() {
            return dialog;
        }
    }
}
