/*
 * Performs the download-task requests through the shared ApiClient and adapts each RxJava stream
 * to an MvpPresenter callback. Both requests subscribe on the io scheduler and deliver on the
 * Android main thread, so every callback runs there. A response whose isNetResultOk is false
 * becomes showError with the server message, and a stream error reaches showError through the
 * error handler. Normal completion calls detachView.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllDownloadTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DownloadTasksRemoteSource implements DownloadTasksApi {

    @Override
    public Disposable loadDownloadTasks(MvpPresenter<AllDownloadTasks> callback) {
        return ApiClient.getInstance().getMiscApi()
                .getDownloadTasks(ApiUrls.TaskUrls.downloadTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<AllDownloadTasks>() {
                    @Override
                    public void accept(AllDownloadTasks allDownloadTasks) throws Exception {
                        handleTasks(allDownloadTasks);
                    }

                    // A response that arrives but fails isNetResultOk is reported as an error, so
                    // attachView only sees successful results.
                    private void handleTasks(AllDownloadTasks tasks) throws Exception {
                        if (!tasks.isNetResultOk()) {
                            callback.showError(tasks.getMsg());
                            return;
                        }
                        callback.attachView(tasks);
                    }

                }, new ErrorCallback2<Throwable>() {

                    // The int argument is ignored; only the message is forwarded.
                    @Override
                    public void onError(int i, String msg) {
                        callback.showError(msg);
                    }

                }, new Action() {
                    // Runs only on normal completion, not after an error, so detachView is not
                    // reached on failure paths.
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

    @Override
    public Disposable receiveTask(int taskId, int type, MvpPresenter<ReceiveTask> callback) {
        // The task id is formatted into the URL template; the type travels as a separate request
        // argument.
        String url = String.format(ApiUrls.TaskUrls.taskReceive, taskId);
        return ApiClient.getInstance().getMiscApi()
                .receiveTask(url, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ReceiveTask>() {
                    @Override
                    public void accept(ReceiveTask task) throws Exception {
                        handleTask(task);
                    }

                    // Same result-code check as the list request above.
                    private void handleTask(ReceiveTask task) throws Exception {
                        if (!task.isNetResultOk()) {
                            callback.showError(task.getMsg());
                            return;
                        }
                        callback.attachView(task);
                    }

                }, new ErrorCallback2<Throwable>() {

                    @Override
                    public void onError(int i, String msg) {
                        callback.showError(msg);
                    }

                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }
}
