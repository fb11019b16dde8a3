/*
 * Fetches a page of task history through the shared ApiClient, doing the work on the io scheduler
 * and delivering on the Android main thread, and adapts the stream to an MvpPresenter.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllTaskHistory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TrialListRemoteSource implements TrialListApi {


    @Override
    public Disposable loadTrialList(int page, String type, MvpPresenter<AllTaskHistory> callback) {
        // type and page are passed through unchanged, with no check on page.
        return ApiClient.getInstance()
                .getMiscApi()
                .getTaskHistory(ApiUrls.TaskUrls.taskHistory, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<AllTaskHistory>() {
                    @Override
                    public void accept(AllTaskHistory allTaskHistory) throws Exception {
                        handleHistory(allTaskHistory);
                    }

                    void handleHistory(AllTaskHistory history) throws Exception {
                        // A response failing isNetResultOk becomes showError with the server
                        // message instead of attachView.
                        if (!history.isNetResultOk()) {
                            callback.showError(history.getMsg());
                            return;
                        }
                        callback.attachView(history);
                    }
                }, new ErrorCallback2<Throwable>() {
                    // The int argument is ignored; only the message reaches the callback.
                    @Override
                    public void onError(int i, String msg) {
                        callback.showError(msg);
                    }
                }, new Action() {
                    // detachView runs only when the stream completes normally.
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

}
