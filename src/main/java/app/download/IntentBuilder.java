/*
 * Assembles an Intent through chained calls and collects extras in a separate Bundle, which is
 * merged into the intent only when start or startForResult launches it. An intent with no action
 * is sent as a VIEW intent, and launch failures are printed rather than thrown.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

public class IntentBuilder {

    private Intent intent = null;
    /**
     * Merged into the intent at each launch, so extras put after a launch apply only to later
     * launches of the same builder.
     */
    private Bundle extras = null;
    public Context context;

    public IntentBuilder(Context context) {
        this.context = context;
        intent = new Intent();
        extras = new Bundle();
    }

    public IntentBuilder addFlag(int flags) {
        intent.addFlags(flags);
        return this;
    }

    public IntentBuilder putInt(String name, int value) {
        extras.putInt(name, value);
        return this;
    }

    public IntentBuilder putLong(String name, long value) {
        extras.putLong(name, value);
        return this;
    }

    public IntentBuilder putBoolean(String name, boolean value) {
        extras.putBoolean(name, value);
        return this;
    }

    public IntentBuilder putString(String name, String value) {
        extras.putString(name, value);
        return this;
    }

    public IntentBuilder setUri(String scheme, String host) {
        intent.setData(Uri.parse(scheme + host));
        return this;
    }

    /**
     * When the context is not an Activity, the platform rejects the launch unless
     * FLAG_ACTIVITY_NEW_TASK was added through addFlag; that exception is caught and printed here.
     */
    public boolean start() {
        if (TextUtils.isEmpty(intent.getAction())) {
            intent.setAction(Intent.ACTION_VIEW);
        }
        intent.putExtras(extras);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean startForResult(Activity activity, int requestCode) {
        if (TextUtils.isEmpty(intent.getAction())) {
            intent.setAction(Intent.ACTION_VIEW);
        }
        intent.putExtras(extras);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public IntentBuilder putStringList(String name, ArrayList<String> value) {
        extras.putStringArrayList(name, value);
        return this;
    }

}
