/*
 * Prepares an intent so that another app can open a private file through a content uri.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Puts a file's content uri (the app's FileProvider) and type on an intent.
 */
public class FileProviderHelper {
    public static void setIntentDataAndType(Context context, Intent intent, String type, File file, boolean writeAble) {
        // The authority is the package name plus .fileprovider; the provider must be declared with
        // it, and the file must lie in one of its paths, or getUriForFile throws
        // IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), type);
        // Read access is always granted; write access only when writeAble is true.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (writeAble) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}
