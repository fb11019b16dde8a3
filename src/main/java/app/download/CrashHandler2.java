/*
 * Process-wide crash handler: init() records the previous default handler and installs this
 * eagerly created singleton, after which each non-null uncaught throwable becomes a
 * device-and-stack report. The report is logged through xlog, written to a timestamped file on
 * external storage by one thread and announced with a toast by another. Meanwhile the crashing
 * thread waits three seconds before invoking the CrashCallback. Only a null throwable is passed on
 * to the previous handler, and only when one existed.
 */
package app.download;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mars.xlog.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler2 implements Thread.UncaughtExceptionHandler {

    private CrashCallback callback = null;

    public static CrashHandler2 getInstance() {
        return INSTANCE;
    }

    private static CrashHandler2 INSTANCE = new CrashHandler2();
    private java.lang.Thread.UncaughtExceptionHandler defaultHandler;
    private android.content.Context context;

    private CrashHandler2() {
    }

    /**
     * Must run before crashes are to be caught; the context is kept for the toast, and callback
     * may be null.
     */
    public void init(Context context, CrashCallback callback) {
        this.callback = callback;
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // handleCrash returns false only for a null throwable; if there is then no previous
        // handler, the else branch still sleeps and calls back.
        if (!handleCrash(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            try {
                // The wait gives the save and toast threads time to run before the callback is
                // invoked.
                Thread.sleep(3000);
            } catch (InterruptedException error) {
                Log.e("CrashHandler", "error : ", error);
            }

            if (callback != null) {
                callback.onCrashHandled();
            }
        }
    }

    /**
     * 处理捕获的异常，记录信息
     *
     * @return true：异常已处理； false：异常未处理
     */
    private boolean handleCrash(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        final String report = buildCrashReport(throwable);
        Log.e("CrashHandler", report);
        // 保存异常日志
        new Thread() {
            @Override
            public void run() {
                saveCrashLog(report);
            }
        }.start();

        // 在子线程中弹出Toast提示用户
        new Thread() {
            @Override
            public void run() {
                // A Toast needs a Looper on the thread that shows it. loop() keeps this thread
                // processing messages so the toast can appear, and nothing here ever quits it.
                Looper.prepare();
                es.dmoral.toasty.Toasty.normal(context, "很抱歉,程序出现异常,即将退出.").show();
                Looper.loop();
            }
        }.start();
        return true;
    }

    /**
     * 保存日志文件
     */
    private void saveCrashLog(String report) {
        if (TextUtils.isEmpty(report)) {
            return;
        }
        // Logs go to a "crash" folder at the root of external storage, created if absent; the file
        // name is TimeUtils.currentTime() followed by ".log".
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "crash");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String time = TimeUtils.currentTime();
        // 将异常日志保存在本地
        File file = new File(dir, time + ".log");
        FileUtils.writeFile(file, report);
    }

    public String buildCrashReport(Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        // 生产厂商
        builder.append("生产厂商：\n");
        builder.append(android.os.Build.MANUFACTURER);
        builder.append("\n\n");
        // 手机型号
        builder.append("手机型号：\n");
        builder.append(android.os.Build.MODEL);
        builder.append("\n\n");
        // 系统版本
        builder.append("系统版本：\n");
        builder.append(android.os.Build.VERSION.RELEASE);
        builder.append("\n\n");
        // 异常类型
        builder.append("异常类型：\n");
        builder.append(throwable.getClass().getName());
        builder.append("\n\n");
        // 异常信息
        builder.append("异常信息：\n");
        builder.append(throwable.getMessage());
        builder.append("\n\n");

        builder.append("异常堆栈：\n");
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        throwable.printStackTrace(printWriter);
        // Each cause in the chain is then printed as its own full trace, following getCause()
        // until it returns null.
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        builder.append(result.toString());
        return builder.toString();
    }

    public interface CrashCallback {
        void onCrashHandled();
    }
}
