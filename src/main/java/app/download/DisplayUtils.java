/*
 * Converts dp to pixels by density; the +0.5 rounds, so 3dp at density 1.5 gives 4.5 + 0.5, which
 * becomes 5px.
 */
package app.download;

import android.content.Context;

public class DisplayUtils {

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
