/*
 * Builds a no-title dialog in code: a vertical column holding an icon, a title, a message and a
 * row of two buttons. The icon, title and buttons start hidden, and each setter fills its view and
 * makes it visible, while the message view is always shown, even when empty. create() instead
 * inflates a caller's layout, binds it through Callback and shows the dialog in one step. Button
 * listeners are attached as given, so a listener that should close the dialog must call dismiss
 * itself.
 */
package com.calvilio.biz.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message dialog: a picture, a title and a message over one or two buttons, each shown once set.
 * create() shows a layout of the caller's own instead.
 */
public class CommonDialog extends Dialog {

    public interface Callback {
        void onBind(CommonDialog dialog, View view);
    }

    private final ImageView imageView;
    private final TextView titleView;
    private final TextView messageView;
    private final Button negativeButton;
    private final Button positiveButton;

    public CommonDialog(Context context) {
        super(context);
        // Must run before setContentView below, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp in pixels, truncated: at density 2.75 this is 44 px, and at 1.5 it is 24 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        layout.addView(imageView);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setVisibility(View.GONE);
        layout.addView(titleView);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, padding, 0, padding);
        layout.addView(messageView);
        // Default horizontal orientation, so the negative button sits to the left of the positive
        // one.
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = new Button(context);
        negativeButton.setVisibility(View.GONE);
        buttons.addView(negativeButton);
        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        buttons.addView(positiveButton);
        layout.addView(buttons);
        setContentView(layout);
    }

    /**
     * Shows layoutId, handing its views to callback before the dialog appears.
     */
    public static CommonDialog create(Activity activity, int layoutId, Callback callback) {
        CommonDialog dialog = new CommonDialog(activity);
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        // Replaces the built column, so the icon, title, message and button views are no longer on
        // screen; the caller reaches its own views through the view passed to onBind.
        dialog.setContentView(view);
        callback.onBind(dialog, view);
        dialog.show();
        return dialog;
    }

    public Dialog getDialog() {
        return this;
    }

    public void setIcon(int resId) {
        imageView.setImageResource(resId);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Overrides Dialog.setTitle so the text lands in the in-content title view, since the window
     * title bar was removed.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
        negativeButton.setVisibility(View.VISIBLE);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
        positiveButton.setVisibility(View.VISIBLE);
    }
}
