/*
 * Text helpers for logging: one joins a tag and content as "tag : content", the other renders a
 * Throwable's stack trace as a String.
 */
package app.download;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class TextFormat2 {
    public static String format(String tag, String content) {
        String result;
        try {
            result = String.format("%s : %s", tag, content);
        } catch (Exception e) {
            result = "unexpected format";
            Log.e(tag, result, e);
        }

        return result;
    }

    /**
     * 获取异常堆栈
     */
    public static String stackTraceToString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }

        PrintWriter pw = null;
        try {
            StringWriter sw = new StringWriter();
            pw = new PrintWriter(sw);
            // printStackTrace writes through the PrintWriter into the StringWriter. The finally
            // block still passes the writer to ExceptionFormatter.closeQuietly once the text has
            // been read.
            throwable.printStackTrace(pw);
            return sw.toString();
        } finally {
            ExceptionFormatter.closeQuietly(pw);
        }
    }
}
