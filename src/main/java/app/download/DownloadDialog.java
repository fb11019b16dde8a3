/*
 * A dialog whose only content is a TextView that follows one DownloadManager download. It shows
 * the percent while the download runs and the error text if it fails, and it closes when the
 * download finishes. Each text change is posted to the main handler, so the listener calls may
 * arrive on any thread.
 */
package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import java.io.File;

/**
 * Shows the progress of one download.
 */
public class DownloadDialog extends Dialog implements DownloadManager.DownloadListener {
    private final TextView textView;
    private String packageName;
    private String url;

    public DownloadDialog(Activity activity) {
        super(activity);
        textView = new TextView(activity);
        setContentView(textView);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Posting to the main handler means the TextView is only touched on the UI thread, whatever
     * thread the listener call came from.
     */
    private void show(final String text) {
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                textView.setText(text);
            }
        });
    }

    @Override
    public void onStart(File saveFile, String url) {
        // Starts from 0% before the first progress call arrives.
        show("0%");
    }

    @Override
    public void onProgress(File saveFile, String url, int currentProc) {
        show(currentProc + "%");
    }

    @Override
    public void onError(String url, File saveFile, long totalSize, long positionSize, String exp) {
        // The raw error text replaces the percent; the dialog stays open.
        show(exp);
    }

    @Override
    public void onFinished(String url, File saveFile) {
        dismiss();
    }
}
