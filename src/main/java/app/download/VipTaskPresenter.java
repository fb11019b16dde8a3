/*
 * Drives the VIP task detail screen through TaskRepository: loading the detail, requesting and
 * checking SMS codes, uploading a file and submitting the task. Loading and SMS calls report to
 * the view through callbacks, while uploadFile and submitTask return the repository's result
 * straight to the caller. The app-eligibility check with AppSourceValidator runs either on a new
 * thread or inline, and in both cases its verdict is posted to the main thread for the view.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;
import com.calvilio.biz.entity.task.task.UploadFileResult;

import java.util.List;

public class VipTaskPresenter extends BasePresenter {
    private TaskDetailContract.ViewCallback view;
    TaskRepository repository;
    public VipTaskPresenter(TaskDetailContract.ViewCallback view) {
        this.view = view;
        repository = new TaskRepositoryImpl();
    }

    /*
    获取任务详情
     */
    public void getVipTaskDetail(int taskId){
        repository.loadVipTaskDetail(taskId, new MvpPresenter<AllVipTaskDetail>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(AllVipTaskDetail bean) {
                view.onUiRefreshData(bean);
            }

            @Override
            public void showError(String msg) {
                view.onUiRefreshDataFail(msg);
            }

            @Override
            public void detachView() {

            }
        });
    }

    public void getSmsCode(String mobile, String message){
        repository.getSmsCode(mobile, message, new MvpPresenter<BaseEntity<Object> >() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(BaseEntity<Object>  bean) {
                view.onUiGetSmsCode(bean);
            }

            @Override
            public void showError(String msg) {
                view.onUiGetSmsCodeFail(msg);
            }

            @Override
            public void detachView() {

            }
        });
    }

    public UploadFileResult uploadFile(String path){
        return repository.uploadFile(path);
    }
    /*
    在子线程中检测任务应用是否符合条件
     */
    public void detectPkgAsync(final AllVipTaskDetail.DataEntity bean, final boolean showFail){
        // A new thread keeps validation off the caller's thread. showFail is passed back unchanged
        // so the view can decide how to present the result.
        new Thread(){
            public void run() {
                detectPkg(bean, showFail);
            }
        }.start();
    }
    /*
    检测任务应用是否符合条件，并在主线程通知界面
     */
    private boolean detectPkg(final AllVipTaskDetail.DataEntity bean, final boolean showFail){
        // The verdict is both posted to the view and returned, so submitTask can use it
        // synchronously.
        AppSourceValidator validator = new AppSourceValidator();
        boolean canDownload = validator.isVipTaskAllowed(bean);
        if(canDownload){
            // The result is posted to the main handler because this method runs on whatever thread
            // called it, including the thread started by detectPkgAsync.
            AppInitializer.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    view.onUiDetectPkgOk(showFail);
                }
            });
        }else{
            AppInitializer.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    view.onUiDetectPkgFail(showFail);
                }
            });
        }
        return canDownload;
    }

    /*
    作业提交
     */
    public BaseEntity<Object> submitTask(AllVipTaskDetail.DataEntity bean, List<AllVipTaskDetail.CollectEntity> collectList, List<AllVipTaskDetail.CollectEntity> checkList){
        // A null return means nothing was submitted, because either bean is missing or validation
        // failed.
        if(bean == null){
            return null;
        }
        //检测不通过则不提交
        if(!detectPkg(bean, false)){
            return null;
        }
        // Only the task id is taken from bean and sent together with both lists.
        int taskId = bean.getId();
        return repository.buildTaskCollect(taskId,collectList,checkList);
    }

    public void checkSmsCode(String mobile, String smsCode){
        repository.checkSmsCode(mobile, smsCode, new MvpPresenter<BaseEntity<Object> >() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(BaseEntity<Object>  bean) {
                view.onUiCheckSmsCode(bean);
            }

            @Override
            public void showError(String msg) {
                view.onUiCheckSmsCodeFail(msg);
            }

            @Override
            public void detachView() {

            }
        });
    }

}
