/*
 * Holds static logging switches and file names, and routes each debug, warn or error call through
 * two gates after dropping a null message: debugEnabled sends it to writeLog, and the level's own
 * switch sends it to LogWriter. The switches stay false until init runs. init sets the level
 * switches from its argument, lets flag files in the external storage root switch more settings
 * on, and configures the LogWriter singleton with a file path and a record formatter. All of this
 * state is static, so the whole process shares it.
 */
package app.download;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.MessageFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class AppLogger {

    private static String scrambleKey = "SCRAMBLE_KEY_PLACEHOLDER";

    // 最大缓存的大小
    private static int maxBufferSize = 4096;

    // 缓存
    private static StringBuffer buffer = new StringBuffer();

    // 日志生成的文件名
    public static String logFileName = "" + StringCodec.decode("dHh0");

    /**
     * Name of the flag file whose mere presence in external storage makes init turn on all four
     * level switches, whatever its argument was.
     */
    public static String flagFileName = "" + StringCodec.decode("c29tZS50eHQ=");

    /**
     * Name of the flag file whose presence makes init set debugEnabled, which sends messages to
     * writeLog.
     */
    public static String localLogFlagFileName = "" + StringCodec.decode("dG9hc3QudHh0");

    // switches the local log writer on
    public static boolean debugEnabled = false;

    public static String fileTag = "" + StringCodec.decode("LmxvZw==");

    //use for AppLogger.debug
    public static boolean verboseEnabled = false;
    public static boolean infoEnabled = false;
    //use for AppLogger.warn
    public static boolean warnEnabled = false;
    //use for AppLogger.error
    public static boolean errorEnabled = false;

    public static boolean printFileEnabled = false;

    // Local log writing does nothing.
    private static void writeLog(String type, String tag, String message) {
    }

    /**
     * debug日志
     *
     * @param tag     标签
     * @param message 日志内容
     */
    public static void debug(String tag, String message) {
        // A null message returns before either sink is reached, so neither writer ever receives
        // null; tag is passed on unchecked.
        if (message == null)
            return;
        if(debugEnabled)
            writeLog("D", tag, message);
        // Debug output to LogWriter is gated by verboseEnabled, not by debugEnabled, which only
        // controls the writeLog call above.
        if (AppLogger.verboseEnabled) {
            LogWriter.debug(tag, message);
        }
    }

    /**
     * 警告级别的日志
     *
     * @param tag     标签
     * @param message 日志内容
     */

    public static void warn(String tag, String message) {
        if (message == null)
            return;
        if(debugEnabled)
            writeLog("W", tag, message);
        if (AppLogger.warnEnabled) {
            LogWriter.warn(tag, message);
        }
    }

    /**
     * 错误级别的日志
     *
     * @param tag     标签
     * @param message 日志内容
     */

    public static void error(String tag, String message) {
        if (message == null)
            return;
        if(debugEnabled)
            writeLog("E", tag, message);
        if (AppLogger.errorEnabled) {
            LogWriter.error(tag, message);
        }
    }

    /**
     * Sets the logger switches; flag files on external storage can switch more of them on.
     *
     * @param enabled value for the debug, info, warn and error switches
     */
    public static void init(boolean enabled) {
        // The argument sets all four level switches first, so init(false) turns LogWriter output
        // off unless a flag file below turns it back on.
        AppLogger.verboseEnabled = enabled;
        AppLogger.infoEnabled = enabled;
        AppLogger.warnEnabled = enabled;
        AppLogger.errorEnabled = enabled;
    
        // Flag files are only tested for existence, never read, and each can only switch a setting
        // on, so a later init call cannot clear debugEnabled or printFileEnabled once they are
        // set.
        File flagFile = new File(Environment.getExternalStorageDirectory(), AppLogger.flagFileName);
        if (flagFile.exists()) {
            Log.e("" + StringCodec.decode("bG9nZ2Vy"), "" + StringCodec.decode("bG9nZ2VyIG9r"));
            AppLogger.verboseEnabled = true;
            AppLogger.infoEnabled = true;
            AppLogger.warnEnabled = true;
            AppLogger.errorEnabled = true;
        }
    
        File printFlagFile = new File(Environment.getExternalStorageDirectory(), "" + StringCodec.decode("cGYudHh0"));
        if (printFlagFile.exists()) {
            Log.e("" + StringCodec.decode("bG9nZ2Vy"), "" + StringCodec.decode("cGYgbG9nZ2VyIG9r"));
            AppLogger.printFileEnabled = true;
        }
    
        File localLogFlagFile = new File(Environment.getExternalStorageDirectory(), AppLogger.localLogFlagFileName);
        if (localLogFlagFile.exists()) {
            AppLogger.debugEnabled = true;
        }
    
    
        // 写文件
        File file = new File(Environment.getExternalStorageDirectory(), AppLogger.logFileName);
        // Points the LogWriter singleton at the file named by logFileName in external storage,
        // with level DEBUG, limit 2 and the formatter below; apply comes last so every setting is
        // in place when it takes effect.
        LogWriter.getInstance()
         .configure()
         .level(LogLevel.DEBUG)
         .formatter(new Formatter() {
             @Override
             public String format(LogRecord record) {
                 // Each record becomes a timestamp in year-month-day hour:minute:second form, the
                 // logger name, a colon, the level name, the text from formatMessage and a
                 // newline.
                 StringBuilder builder = new StringBuilder();
                 builder.append(
                         MessageFormat.format("{0,date,yyyy-MM-dd HH:mm:ss} ",
                                 new Date(record.getMillis()) // 日志的 创建时间。
                         ));
                 builder.append(record.getLoggerName());
                 builder.append(": ");
                 builder.append(record.getLevel()
                         .getName()); // 日志的级别。

                 builder.append(" ");
                 builder.append(formatMessage(
                         record));

                 builder.append("\n");
                 // The stack trace is appended after that newline, so a record carrying a
                 // throwable spans several lines while one without it stays on one.
                 if (record.getThrown() != null) {
                     builder.append("Throwable occurred: ");
                     builder.append(TextFormat2.stackTraceToString(
                             record.getThrown())); // 详细的异常堆栈信息。
                 }

                 return builder.toString(); // 返回基本的格式化字符串。
             }
         })
         .enabled(true)
         .limit(2)
         .path(file.getAbsolutePath())
         .apply();


    }
}
