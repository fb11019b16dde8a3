/*
 * Builds a horizontal row in code: a single-line EditText that takes the remaining width, then a
 * clear button. The search and clear listeners are attached to those child views when they are
 * set, and each setter replaces the earlier listener. getText reads the box's current contents as
 * a String.
 */
package com.calvilio.ecommerce.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-line search box: the keyboard's search key runs the search listener, the clear button
 * empties the box and runs the clear listener.
 */
public class SearchView extends LinearLayout {

    public interface OnSearchListener {
        void onSearch(String inputText);
    }

    public interface OnClearListener {
        void onClear();
    }

    private final EditText editText;
    private final TextView clearView;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // Shows a search key on the soft keyboard in place of enter.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A width of 0 with weight 1 lets the box take all the width the clear button leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        clearView = new TextView(context);
        clearView.setText("\u2715");
        addView(clearView);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setOnSearchListener(final OnSearchListener listener) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for every editor action reported for the box, whatever actionId holds, and
                // passes the text as typed, without trimming.
                listener.onSearch(getText());
                // Returning true consumes the action, so the keyboard's default handling of it
                // does not run.
                return true;
            }
        });
    }

    public void setOnClearListener(final OnClearListener listener) {
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is emptied before onClear runs, so a listener that calls getText gets an
                // empty string.
                editText.setText("");
                listener.onClear();
            }
        });
    }
}
