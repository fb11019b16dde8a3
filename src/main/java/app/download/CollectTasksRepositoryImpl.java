/*
 * Performs the two task-grab network calls with RxJava, running each request on the IO scheduler
 * and delivering results on the Android main thread. Both calls route outcomes the same way. A
 * response failing isNetResultOk goes to showError with the server's message, and a good response
 * goes to attachView. A transport error reported through ErrorCallback2 goes to showError, and
 * normal completion goes to detachView. Each method returns its Disposable so the presenter can
 * cancel the request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CollectTasksRepositoryImpl implements CollectTasksRepository {
    @Override
    public Disposable collectTasks(final MvpPresenter<AllCollectTasks> callback) {
        // The list request uses only the fixed collectTask address and takes no paging or filter
        // arguments.
        Observable<AllCollectTasks> observer = ApiClient.getInstance().getMiscApi().getCollectTasks(
                ApiUrls.TaskUrls.collectTask
        );
        return observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<AllCollectTasks>() {
                    @Override
                    public void accept(AllCollectTasks bean) throws Exception {
                        handleResult(bean);
                    }
                    public void handleResult(AllCollectTasks bean) throws Exception{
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

    @Override
    public Disposable receiveTask(int collectType, int jobAggregateId, final MvpPresenter<ReceiveTask> callback) {
        // String.format fills the taskReceive template with collectType as the first argument and
        // jobAggregateId as the second.
        String uri = String.format(ApiUrls.TaskUrls.taskReceive,
                collectType,
                jobAggregateId);
        // jobAggregateId goes into the URL and is also passed as a separate argument to
        // receiveTask.
        Observable<ReceiveTask> observer = ApiClient.getInstance().getMiscApi().receiveTask(
                uri,jobAggregateId
        );
        return observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ReceiveTask>() {
                               @Override
                               public void accept(ReceiveTask bean) throws Exception {
                                   handleResult(bean);
                               }
                               public void handleResult(ReceiveTask bean) throws Exception{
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
