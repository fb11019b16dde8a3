/*
 * Null-or-empty checks: strings go through TextUtils.isEmpty, lists are tested for null or size
 * zero, and any object gets a plain null test.
 */
package app.download;

import android.text.TextUtils;

import java.util.List;

/**
 * 判空工具类
 */
public class EmptyUtils {

    public static boolean isStringEmpty(String string) {
        return TextUtils.isEmpty(string);
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNull(Object object) {
        if (object == null) {
            return true;
        } else {
            return false;
        }
    }
}
