/*
 * Loads one page of audit tasks through a repository it creates in its constructor and passes the
 * outcome to the view. A successful result goes to onRefreshLoadDataUI, and a failed response or
 * request error goes to noDataUI with its message.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllAuditTasks;

public class AuditTasksPresenter extends BasePresenter{
    AuditTasksContract.View2 view;

    AuditTasksRepository repository;

    public AuditTasksPresenter(AuditTasksContract.View2 view) {
        this.view = view;
        repository = new AuditTasksRepositoryImpl();
    }

    /**
     * 获取审核任务列表
     */
    public void loadAuditTasks(int pageNo) {
        // The literal 1 is passed as the page size argument.
        repository.loadAuditTasks(pageNo, 1, new MvpPresenter<AllAuditTasks>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(AllAuditTasks bean) {
                view.onRefreshLoadDataUI(bean);
            }

            @Override
            public void showError(String msg) {
                view.noDataUI(msg);
            }

            @Override
            public void detachView() {

            }
        });
    }


}
