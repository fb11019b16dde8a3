/*
 * Android logcat logger whose four flags, all on by default, gate every write and are reset
 * together by log(LogLevel) to a threshold. Each write goes out under the logger's own tag field;
 * a per-call tag is folded into the message by TextFormat2.format, and error() appends a stack
 * trace rendered by TextFormat2.stackTraceToString.
 */
package app.download;

import android.util.Log;

public class AndroidLogger extends TaggableBase {

    private boolean debugEnabled = true;
    private boolean infoEnabled = true;
    private boolean warnEnabled = true;
    private boolean errorEnabled = true;

    public AndroidLogger(final String tag) {
        super(tag);
    }

    /**
     * Sets a threshold: the chosen level and every more severe one are enabled. For example, WARN
     * leaves warn and error on and turns debug and info off. OFF clears all four, and null or any
     * other value leaves the flags unchanged.
     */
    @Override
    public void log(LogLevel logLevel) {
        if (LogLevel.DEBUG == logLevel) {
            debugEnabled = true;
            infoEnabled = true;
            warnEnabled = true;
            errorEnabled = true;
        } else if (LogLevel.INFO == logLevel) {
            debugEnabled = false;
            infoEnabled = true;
            warnEnabled = true;
            errorEnabled = true;
        } else if (LogLevel.WARN == logLevel) {
            debugEnabled = false;
            infoEnabled = false;
            warnEnabled = true;
            errorEnabled = true;
        } else if (LogLevel.ERROR == logLevel) {
            debugEnabled = false;
            infoEnabled = false;
            warnEnabled = false;
            errorEnabled = true;
        } else if (LogLevel.OFF == logLevel) {
            debugEnabled = false;
            infoEnabled = false;
            warnEnabled = false;
            errorEnabled = false;
        }
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Writes at Android debug priority and is gated by the debug flag, so it goes silent from INFO
     * upward.
     */
    @Override
    public void infoWithTag(final String tag, final String msg) {
        if (!isDebugEnabled()) {
            return;
        }
        Log.d(this.tag, TextFormat2.format(tag, msg));
    }

    public boolean isWarnEnabled() {
        return warnEnabled;
    }

    /**
     * Writes at warning priority, gated by the warn flag.
     */
    @Override
    public void debugWithTag(final String tag, final String msg) {
        if (!isWarnEnabled()) {
            return;
        }
        Log.w(this.tag, TextFormat2.format(tag, msg));
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    /**
     * Writes at error priority without tag formatting, so it stays active at every threshold
     * except OFF.
     */
    @Override
    public void info(final String msg) {
        if (!isErrorEnabled()) {
            return;
        }
        Log.e(tag, msg);
    }

    @Override
    public void warnWithTag(final String tag, final String msg) {
        if (!isErrorEnabled()) {
            return;
        }
        Log.e(this.tag, TextFormat2.format(tag, msg));
    }

    @Override
    public void error(final String tag, final Throwable throwable) {
        if (!isErrorEnabled()) {
            return;
        }
        Log.e(this.tag, tag + " " + TextFormat2.stackTraceToString(throwable));
    }
}
