/*
 * Adapts the update_app HttpManager interface to OkGo. GET and POST requests return the response
 * body as a string. Downloads save to the given path and file name and forward start, progress,
 * success and failure. A failed download also shows a dialog that cannot be dismissed, whose
 * button finishes the activity and kills the process.
 */
package app.download;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.calvilio.biz.R;

import java.io.File;
import java.util.Map;

/**
 * 更新请求封装
 */
public class UpdateRequester implements com.vector.update_app.HttpManager {

    /**
     * Used only by the download-failure dialog, so it must still be a live activity when a
     * download fails.
     */
    private Activity mActivity;

    public UpdateRequester(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void asyncGet(@NonNull String s, @NonNull Map<String, String> map, @NonNull final com.vector.update_app.HttpManager.Callback callback) {
        // The map becomes the query parameters of the GET request.
        OkGo.<String>get(s)
                .params(map).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                callback.onResponse(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                // Calling super first keeps OkGo's default error handling, and the caller is then
                // told of the failure without any detail from the response.
                super.onError(response);
                callback.onError("");
            }
        });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull final com.vector.update_app.HttpManager.Callback callback) {
        OkGo.<String>post(url)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callback.onResponse(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        callback.onError("");
                    }
                });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final com.vector.update_app.HttpManager.FileCallback callback) {
        // The FileCallback writes the body to fileName under path, and callback.onResponse then
        // receives that file.
        OkGo.<File>get(url)
                .execute(new com.lzy.okgo.callback.FileCallback(path, fileName) {

                    @Override
                    public void onSuccess(Response<File> response) {
                        callback.onResponse(response.body());
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // onBefore runs after OkGo's own start handling and before any bytes
                        // arrive.
                        callback.onBefore();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // The exit dialog appears before the caller hears of the error, so every
                        // download failure ends with the prompt to quit.
                        showForceExitDialog();
                        callback.onError("");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // Progress is forwarded as OkGo's fraction from 0 to 1 plus the total byte
                        // count. For 5 of 20 MB, that is 0.25 and the full size.
                        callback.onProgress(progress.fraction, progress.totalSize);
                    }
                });
    }

    /**
     * Back presses cannot dismiss the dialog, so its button is the only way out and it ends the
     * app.
     */
    private void showForceExitDialog() {
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setCancelable(false)
                .setTitle("")
                .setMessage("")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }).create();
        dialog.show();
        // Button colours are set after show(), because AlertDialog builds its buttons when it is
        // first shown.
        dialog.getButton(-1).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        dialog.getButton(-2).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        dialog.show();
    }
}
