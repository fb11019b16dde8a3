/*
 * Performs the retention requests on the misc API. Each URL is built by formatting a TaskUrls
 * template with the task id; requests run on the io scheduler and report on the Android main
 * thread. fetchRetainDetail sends responses flagged as failed to showError and good ones to
 * attachView. receiveRetainReward passes every response to attachView without checking the flag,
 * so the callback must inspect it. Stream errors go to showError with their message, and normal
 * completion calls detachView.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllRetainDetail;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RetainDetailModelImpl implements RetainDetailModel {

    @Override
    public Disposable receiveRetainReward(int taskId, final MvpPresenter<BaseEntity<Object>> callback) {
        return ApiClient.getInstance()
                .getMiscApi()
                .getBaseEntity(String.format(ApiUrls.TaskUrls.retainItemComplete, taskId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity<Object>>() {
                               @Override
                               public void accept(BaseEntity<Object> data) throws Exception {
                                   // There is no isNetResultOk check, so a response the server
                                   // flags as failed still reaches attachView.
                                   callback.attachView(data);
                               }
                           }, new ErrorCallback2<Throwable>() {
                               @Override
                               public void onError(int code, String msg) {
                                   // Only the error message is forwarded; the numeric code is
                                   // dropped.
                                   callback.showError(msg);
                               }
                           },
                        new Action()

                        {
                            @Override
                            public void run() throws Exception {
                                callback.detachView();
                            }
                        });
    }

    @Override
    public Disposable fetchRetainDetail(int taskId, final MvpPresenter<AllRetainDetail> callback) {
        return ApiClient.getInstance()
                .getMiscApi()
                .getRetainDetail(String.format(ApiUrls.TaskUrls.retainTask, taskId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<AllRetainDetail>() {
                               @Override
                               public void accept(AllRetainDetail data) throws Exception {

                                   // Unlike the reward claim, a failed result is sent to showError
                                   // with the server message.
                                   if (!data.isNetResultOk()) {
                                       callback.showError(data.getMsg());
                                       return;
                                   }
                                   callback.attachView(data);
                               }
                           }, new ErrorCallback2<Throwable>() {
                               @Override
                               public void onError(int code, String msg) {
                                   // Only the error message is forwarded; the numeric code is
                                   // dropped.
                                   callback.showError(msg);
                               }
                           },
                        new Action()

                        {
                            @Override
                            public void run() throws Exception {
                                callback.detachView();
                            }
                        });
    }
}
