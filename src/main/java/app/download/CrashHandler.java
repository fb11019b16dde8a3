/*
 * Handles uncaught exceptions for the whole process through one eagerly built instance. install
 * records the current default handler and puts this one in its place. On a crash the optional
 * listener is told first, then the recorded handler runs, or a stack trace goes to standard error
 * when there is none.
 */
package app.download;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;
    private CrashListener listener;
    private static CrashHandler INSTANCE = new CrashHandler();

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void install() {
        // Once a previous handler is recorded, later calls change nothing. If there was no default
        // handler, defaultHandler stays null, so a second call records this handler itself; the
        // previous != this check below then avoids calling itself endlessly.
        if (null != defaultHandler) {
            return;
        }
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void setListener(CrashListener listener) {
        this.listener = listener;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Copied to a local so a concurrent setListener cannot null it between the check and the
        // call.
        CrashListener listener = this.listener;
        // The listener, if any, is told first; the previous default handler is then called.
        if (null != listener) {
            listener.onCrash(thread, throwable);
        }
        Thread.UncaughtExceptionHandler previous = defaultHandler;
        if (null != previous && previous != this) {
            previous.uncaughtException(thread, throwable);
        } else {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            throwable.printStackTrace(System.err);
        }
    }

    public interface CrashListener {
        void onCrash(Thread thread, Throwable throwable);
    }
}
