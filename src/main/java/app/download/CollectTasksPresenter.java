/*
 * Connects a collected-tasks view to a repository. Each public call starts a repository request
 * with an MvpPresenter callback and hands the returned Disposable to addDisposable. Success and
 * error results go to the matching view methods. start and detachView are left empty, so nothing
 * happens at those points.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;

public class CollectTasksPresenter extends BasePresenter {

    private CollectTasksContract.View2 view;
    MemberSource2 memberSource;
    CollectTasksRepository api;

    public CollectTasksPresenter(CollectTasksContract.View2 view) {
        this.view = view;
        // Set to an EmptyMemberSource, whose type declares no members.
        memberSource = new EmptyMemberSource();
        api = new CollectTasksRepositoryImpl();
    }

    public void loadCollectTasks() {
        addDisposable(api.collectTasks(new MvpPresenter<AllCollectTasks>() {

            @Override
            public void attachView(AllCollectTasks allCollectTasks) {
                view.refreshDataUI(allCollectTasks);
            }

            @Override
            public void showError(String msg) {
                view.noDataUI(msg);
            }

            @Override
            public void start() {

            }

            @Override
            public void detachView() {

            }

        }));
    }

    /**
     * Both ids are passed through unchanged. A result is reported through
     * onUiReceiveOneTaskSuccess, and an error message through onUiReceiveOneTaskFail.
     */
    public void receiveTask(int taskId, int taskType) {
        addDisposable(api.receiveTask(taskId, taskType, new MvpPresenter<ReceiveTask>() {

            @Override
            public void attachView(ReceiveTask task) {
                view.onUiReceiveOneTaskSuccess(task);
            }

            @Override
            public void showError(String msg) {
                view.onUiReceiveOneTaskFail(msg);
            }

            @Override
            public void start() {

            }

            @Override
            public void detachView() {

            }

        }));
    }

}
