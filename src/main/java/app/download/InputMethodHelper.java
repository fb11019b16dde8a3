/*
 * Static helpers that query and hide the soft keyboard for the view that has focus in an activity.
 */
package app.download;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Tells whether the soft keyboard is shown and hides it.
 */
public class InputMethodHelper {
    public static boolean isInputShown(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // True only when the input method manager is active and a view in the activity has focus.
        return imm != null && imm.isActive() && activity.getCurrentFocus() != null;
    }

    public static void hideInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hiding uses the focused view's window token; with no focused view nothing is done.
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
