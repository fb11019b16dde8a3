/*
 * Implements TaskRepository on top of ApiClient's misc API and the static TaskApi helpers. The
 * three callback methods run their request on the io scheduler and deliver results on the main
 * thread. A non-OK response goes to showError with the server message and a good one to
 * attachView, with detachView called when the stream completes and transport errors sent to
 * showError. buildTaskCollect and uploadFile instead return TaskApi's result directly on the
 * caller's thread, and the SMS send and check requests both carry submitPath as their business
 * value.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;
import com.calvilio.biz.entity.task.task.UploadFileResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TaskRepositoryImpl implements TaskRepository {

    /**
     * Sent as written, with the {id} placeholder left unformatted, so the SMS send and check calls
     * pass the same business string.
     */
    String submitPath = "/user/task/collect/{id}/submit";

    @Override
    public Disposable loadVipTaskDetail(int id, final MvpPresenter<AllVipTaskDetail> callback) {
        // The detail URL is built by formatting collectingTask with the task id.
        return ApiClient.getInstance()
                .getMiscApi()
                .getVipTaskDetail(String.format(ApiUrls.TaskUrls.collectingTask, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<AllVipTaskDetail>() {
                               @Override
                               public void accept(AllVipTaskDetail task) throws Exception {
                                   handleResult(task);
                               }

                               public void handleResult(AllVipTaskDetail result) throws Exception {
                                   // A response that arrived but is not OK goes to showError and
                                   // skips attachView, and detachView still runs on completion
                                   // afterwards.
                                   if (!result.isNetResultOk()) {
                                       callback.showError(result.getMsg());
                                       return;
                                   }
                                   callback.attachView(result);
                               }
                           }
                        , new ErrorCallback2<Throwable>() {
                            // Failures of the request itself end here, and RxJava then skips the
                            // completion action, so detachView does not follow.
                            @Override
                            public void onError(int code, String msg) {
                                callback.showError(msg);
                            }
                        }
                , new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

    @Override
    public Disposable getSmsCode(String phone, String batchNo, final MvpPresenter<BaseEntity<Object>> callback) {
        TaskApi2 api = ApiClient.getInstance().getMiscApi();
        String url = ApiUrls.smsSendCode;
        // The form fields for the SMS request are the batch number, the phone, a fixed check value
        // and the business path.
        Map<String, String> params = new HashMap<>(1);
        params.put("batchNo", batchNo);
        params.put("phone", phone);
        params.put("check", "0");
        params.put("business", submitPath);

        // Sent as a form through submitForm rather than as a JSON body.
        return api.submitForm(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity<Object>>() {
                               @Override
                               public void accept(BaseEntity<Object> task) throws Exception {
                                   handleResult(task);
                               }

                               public void handleResult(BaseEntity<Object> result) throws Exception {
                                   if (!result.isNetResultOk()) {
                                       callback.showError(result.getMsg());
                                       return;
                                   }
                                   callback.attachView(result);
                               }
                           }
                        , new ErrorCallback2<Throwable>() {
                            @Override
                            public void onError(int code, String msg) {
                                callback.showError(msg);
                            }
                        }
                , new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

    @Override
    public BaseEntity<Object> buildTaskCollect(int taskId, List<AllVipTaskDetail.CollectEntity> newFilledFields, List<AllVipTaskDetail.CollectEntity> fileFields) {
        // Delegates to TaskApi and returns its response synchronously, with no scheduler switch,
        // so the caller decides which thread runs it.
        return TaskApi.submitCollect(taskId, newFilledFields, fileFields);
    }

    @Override
    public UploadFileResult uploadFile(String filePath) {
        // Delegates synchronously in the same way as buildTaskCollect and returns TaskApi's upload
        // result.
        return TaskApi.uploadFile(filePath);
    }

    @Override
    public Disposable checkSmsCode(String phone, String code, final MvpPresenter<BaseEntity<Object>> callback) {
        // Verification sends the code and phone together with submitPath, the same business value
        // used when the code was requested.
        return ApiClient.getInstance()
                .getMiscApi()
                .sendVerifyCode(ApiUrls.smsCheck, submitPath, code, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity<Object>>() {
                               @Override
                               public void accept(BaseEntity<Object> task) throws Exception {
                                   handleResult(task);
                               }

                               public void handleResult(BaseEntity<Object> result) throws Exception {
                                   // Handled as in getSmsCode: a non-OK result goes to showError,
                                   // otherwise to attachView.
                                   if (!result.isNetResultOk()) {
                                       callback.showError(result.getMsg());
                                       return;
                                   }
                                   callback.attachView(result);
                               }
                           }
                        , new ErrorCallback2<Throwable>() {
                            @Override
                            public void onError(int code, String msg) {
                                callback.showError(msg);
                            }
                        }
                , new Action() {
                    // Completion follows either branch of handleResult, so the callback gets
                    // detachView even after a server-reported error.
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }
}
