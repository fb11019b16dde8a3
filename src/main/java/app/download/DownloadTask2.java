/*
 * Downloads one url into a file in the app's external files directory, named by the url's MD5 plus
 * an optional suffix. The OkHttp call is blocking and runs on the caller's thread. The listener
 * hears start, then each change in whole percent, then either finished or error. cancel is checked
 * between buffer reads.
 */
package app.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one url into the app's files, reporting to its listener.
 */
public class DownloadTask2 {
    private final Context context;
    private final String url;
    private String suffix = "";
    private DownloadListener listener;
    /**
     * volatile so that a cancel from another thread is seen by the read loop in download.
     */
    private volatile boolean cancelled;

    public interface DownloadListener {
        void onDownloadStart(File file, String url);

        void onDownloadProgress(File file, String url, int proc);

        void onDownloadError(String url, File file, long downloadSize, long totalSize, int proc, String errors);

        void onDownloadFinished(String url, File file);
    }

    public DownloadTask2(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
    }

    public void download() {
        // The same url and suffix always map to the same file, so a second download overwrites the
        // first.
        File file = new File(context.getExternalFilesDir(null), Md5Utils.md5(url) + suffix);
        long done = 0, total = 0;
        int proc = 0;
        // Resources close in reverse order even on failure; the output file is opened before the
        // status check, so it is created even for an error response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
             InputStream in = response.body().byteStream();
             FileOutputStream out = new FileOutputStream(file)) {
            // A response that is not 2xx becomes an IOException and is reported by the catch
            // below.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // contentLength is -1 when the server gives no length; total then stays non-positive
            // and no progress is reported.
            total = response.body().contentLength();
            if (listener != null) listener.onDownloadStart(file, url);
            byte[] buf = new byte[8192];
            // A cancel ends the loop without an error; the partial file stays on disk.
            for (int n; !cancelled && (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                done += n;
                // Progress is sent only when the whole percent changes: with total 20000 and
                // 8192-byte reads, the listener gets 40, 81 and then 100.
                if (total > 0 && listener != null && proc != (int) (done * 100 / total)) {
                    proc = (int) (done * 100 / total);
                    listener.onDownloadProgress(file, url, proc);
                }
            }
        } catch (Exception e) {
            // Reports the bytes received so far, the total and the last percent; onDownloadStart
            // may not have been called yet.
            if (listener != null) listener.onDownloadError(url, file, done, total, proc, e.getMessage());
            return;
        }
        // A cancelled download reports nothing at all.
        if (!cancelled && listener != null) listener.onDownloadFinished(url, file);
    }
}
