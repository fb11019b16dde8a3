/*
 * Shows a plain Toasty toast, and does nothing when the message is null or empty.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import es.dmoral.toasty.Toasty;

public class ToastUtil {


    public static void showToast(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toasty.normal(context, message).show();
    }

}
