/*
 * Fetches a page of audit tasks with RxJava, running the request on the IO scheduler and
 * delivering results on the Android main thread. Each outcome is routed to the MvpPresenter
 * callback. A response whose isNetResultOk is false becomes showError with the server's message,
 * and a good response becomes attachView. A transport error becomes showError, and completion
 * becomes detachView.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllAuditTasks;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AuditTasksRepositoryImpl implements AuditTasksRepository {
    @Override
    public Disposable loadAuditTasks(int pageNo, int pageSize, final MvpPresenter<AllAuditTasks> callback) {
        Observable<AllAuditTasks> observer = ApiClient.getInstance().getMiscApi()
                .getAuditTasks(ApiUrls.TaskUrls.collectAuditEnd,pageNo);
        // The caller can use the returned Disposable to cancel the request; because of
        // unsubscribeOn, disposal itself runs on the IO scheduler.
        return observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<AllAuditTasks>() {
                               @Override
                               public void accept(AllAuditTasks bean) throws Exception {
                                   handleResult(bean);
                               }
                               public void handleResult(AllAuditTasks bean) throws Exception{
                                   if(!bean.isNetResultOk()){
                                       callback.showError(bean.getMsg());
                                       return;
                                   }
                                   callback.attachView(bean);
                               }
                           }, new ErrorCallback2<Throwable>() {
                               @Override
                               public void onError(int code, String msg) {
                                   callback.showError(msg);
                               }
                           },
                        new Action(){
                            @Override
                            public void run() throws Exception {
                                callback.detachView();
                            }
                        });
    }
}
