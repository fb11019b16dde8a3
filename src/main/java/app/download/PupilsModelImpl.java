/*
 * Fetches the pupils list for a task from the misc API, running on the io scheduler and reporting
 * on the Android main thread. A response flagged as failed, or a stream error, goes to showError
 * with its message. A good response goes to attachView, and normal completion calls detachView.
 * The returned Disposable cancels the request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllPupils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PupilsModelImpl implements PupilsModel {
    @Override
    public Disposable fetchPupils(int taskId, int pageIndex, final MvpPresenter<AllPupils> callback) {
        // The task id is sent as a separate argument alongside the invite task URL.
        return ApiClient.getInstance()
                .getMiscApi()
                .getPupils(ApiUrls.TaskUrls.invite, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<AllPupils>() {
                               @Override
                               public void accept(AllPupils pupils) throws Exception {
                                   // A flagged failure skips attachView and passes the server
                                   // message to showError.
                                   if (!pupils.isNetResultOk()) {
                                       callback.showError(pupils.getMsg());
                                       return;
                                   }
                                   callback.attachView(pupils);
                               }
                           }, new ErrorCallback2<Throwable>() {
                               @Override
                               public void onError(int code, String msg) {
                                   // Only the message of a stream error is forwarded; the code is
                                   // dropped.
                                   callback.showError(msg);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs only when the stream completes normally, not after an
                                // error.
                                callback.detachView();
                            }
                        });
    }

}
