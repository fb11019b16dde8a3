/*
 * Implements the detail and reward requests through the shared ApiClient, each with its id
 * formatted into a URL template. Both subscribe on the io scheduler and observe on the Android
 * main thread, so callbacks run there. Stream errors reach showError through the error handler,
 * and completion calls detachView. The detail response is checked with isNetResultOk before
 * attachView; the reward response is not.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.DownloadTaskDetail;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TaskDetailRemoteSource implements DownloadTaskModel {

    @Override
    public Disposable fetchDetail(int taskId, MvpPresenter<DownloadTaskDetail> callback) {
        return ApiClient.getInstance()
                .getMiscApi()
                .getDownloadTaskDetail(String.format(ApiUrls.TaskUrls.downloadingTask, taskId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<DownloadTaskDetail>() {
                    @Override
                    public void accept(DownloadTaskDetail detail) throws Exception {
                        handleDetail(detail);
                    }

                    // A response failing isNetResultOk becomes showError with its message, so
                    // attachView receives only successful details.
                    void handleDetail(DownloadTaskDetail detail) throws Exception {
                        if (!detail.isNetResultOk()) {
                            callback.showError(detail.getMsg());
                            return;
                        }
                        callback.attachView(detail);

                    }
                }, new ErrorCallback2<Throwable>() {
                    // Only the message is forwarded; the int argument is dropped.
                    @Override
                    public void onError(int i, String msg) {
                        callback.showError(msg);
                    }

                }, new Action() {
                    // Not called after an error, because an RxJava stream ends with either an
                    // error or completion, never both.
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

    @Override
    public Disposable receiveReward(int taskRecordId, MvpPresenter<BaseEntity<Object>> callback) {
        // taskRecordId is formatted into the completion URL template.
        return ApiClient.getInstance()
                .getMiscApi()
                .getBaseEntity(String.format(ApiUrls.TaskUrls.taskComplete, taskRecordId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity<Object>>() {
                    @Override
                    public void accept(BaseEntity<Object> objectBaseEntity) throws Exception {
                        handleEntity(objectBaseEntity);
                    }

                    // Prints the entity to standard output and forwards it unchanged, whatever its
                    // result code, so the caller must inspect it.
                    void handleEntity(BaseEntity<Object> entity) throws Exception {
                        System.out.println("loadRewardReceive " + entity);
                        callback.attachView(entity);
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
