/*
 * A process-wide logger. The static calls always reach logcat, and write adds a copy to the file
 * only while a FileHandler is open and the call's level is not below the threshold. configure
 * returns a fresh builder, and its apply swaps level and handler under the instance lock. The
 * static calls and apply can therefore run on different threads.
 */
package app.download;

import android.util.Log;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Writes through android.util.Log; once configured and enabled, it also appends each record of
 * the configured level or above, formatted by the configured Formatter, to the file at path.
 * limit is that file's size in MB: past it the file starts afresh.
 */
public class LogWriter {
    /**
     * Created eagerly; the static methods always go through this one instance.
     */
    private static final LogWriter instance = new LogWriter();

    /**
     * Threshold for the file only; logcat output never checks it.
     */
    private LogLevel level = LogLevel.DEBUG;
    /**
     * Null until apply opens a file, and null again after an apply that is disabled or whose open
     * fails.
     */
    private FileHandler fileHandler;

    public static LogWriter getInstance() {
        return instance;
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
        instance.write(LogLevel.DEBUG, Level.FINE, tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
        instance.write(LogLevel.WARN, Level.WARNING, tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
        instance.write(LogLevel.ERROR, Level.SEVERE, tag, msg);
    }

    /**
     * Synchronized with apply, so a record is never published to a handler that is being closed.
     */
    private synchronized void write(LogLevel logLevel, Level fileLevel, String tag, String msg) {
        // Compares by LogLevel declaration order: a call is dropped when its level is declared
        // before the threshold.
        if (fileHandler == null || logLevel.compareTo(level) < 0) {
            return;
        }
        LogRecord record = new LogRecord(fileLevel, msg);
        // The tag goes in the logger-name field, where a Formatter can print it.
        record.setLoggerName(tag);
        fileHandler.publish(record);
        // Each record is flushed at once, so the file is current even if the process dies.
        fileHandler.flush();
    }

    public Config configure() {
        return new Config();
    }

    /**
     * Inner class so that apply can reach the outer fields; each configure call starts from
     * defaults, not from the current settings.
     */
    public class Config {
        private LogLevel level = LogLevel.DEBUG;
        private Formatter formatter;
        private boolean enabled;
        /**
         * Size in MB; 0, the default, means FileHandler puts no limit on the file.
         */
        private int limit;
        private String path;

        public Config level(LogLevel level) {
            this.level = level;
            return this;
        }

        public Config formatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public Config enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Config limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Config path(String path) {
            this.path = path;
            return this;
        }

        public void apply() {
            synchronized (LogWriter.this) {
                LogWriter.this.level = level;
                if (fileHandler != null) {
                    fileHandler.close();
                    fileHandler = null;
                }
                // The new level is kept even when disabled, but with no handler nothing reaches
                // the file.
                if (!enabled) {
                    return;
                }
                try {
                    // One file in append mode: limit 5 gives 5 * 1024 * 1024 = 5,242,880 bytes.
                    fileHandler = new FileHandler(path, limit * 1024 * 1024, 1, true);
                    if (formatter != null) {
                        fileHandler.setFormatter(formatter);
                    }
                } catch (IOException e) {
                    // A failed open leaves fileHandler null, so file logging stays off while
                    // logcat goes on.
                    Log.e("LogWriter", "cannot open " + path, e);
                }
            }
        }
    }
}
