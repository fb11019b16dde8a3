package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.member.MyMember;
import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;

import java.util.Iterator;

/**
 *处理业务逻辑，向上通知的Model的接口回调更新；
 * 向下告知View的接口更新数据;
 */
public class CollectTasksPresenter2 extends BasePresenter {
    CollectTasksContract2.View2 view;
    CollectTasksRepository repository;
    MineModel model;


    public CollectTasksPresenter2(CollectTasksContract2.View2 mView) {
        this.view = mView;

        model = new MineModelImpl();
        repository = new CollectTasksRepositoryImpl();
    }


    public void loadMemberInfo() {
        addDisposable(model.fetchMember(new MvpPresenter<MyMember>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(MyMember info) {
                // Only the inner data object reaches the view, and showError below does nothing,
                // so a failure leaves the member display as it was.
                view.updateMemberInfo(info.getData());
            }

            @Override
            public void showError(String msg) {

            }

            @Override
            public void detachView() {

            }
        }));

    }

    /**
     * 获取所有的抢单信息
     */
    public void loadCollectTasks() {
        addDisposable(repository.collectTasks(new MvpPresenter<AllCollectTasks>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(AllCollectTasks bean) {
                // A successful list always goes through filtering first and reaches the view only
                // later, after the asynchronous filtering finishes.
                filterAndRefresh(bean);
            }

            @Override
            public void showError(String msg) {
                view.noDataUI(msg);
            }

            @Override
            public void detachView() {

            }
        }));
    }

    /*
    过滤不符合条件的任务后刷新界面
     */
    private void filterAndRefresh(final AllCollectTasks bean){
        new Thread(){
            public void run() {
                if(EmptyUtils.isNull(bean.getData())){
                    refreshView(bean);
                    return;
                }
                if(EmptyUtils.isListEmpty(bean.getData().todo)){
                    refreshView(bean);
                    return;
                }
                AppSourceValidator validator = new AppSourceValidator();
                // Entries are removed through the iterator because deleting from the list while
                // looping over it would throw ConcurrentModificationException. The bean itself is
                // changed, so anyone holding it afterwards sees the filtered list.
                Iterator<AllCollectTasks.CollectDownloadTask> iterator = bean.getData().todo.iterator();
                while(iterator.hasNext()){
                    AllCollectTasks.CollectDownloadTask task = iterator.next();
                    boolean ok = validator.isCollectTaskAllowed(task);
                    if(!ok){
                        //remove task that is not allowed
                        Logger2.d("filter","filter vip task -> "+task.getAppPkg());
                        iterator.remove();
                    }
                }
                refreshView(bean);
            }
        }.start();
    }

    private void refreshView(final AllCollectTasks bean){
        // This is called from the filtering thread, so the view update is posted to the main
        // handler, because Android requires UI work to run on the main thread.
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                view.refreshDataUI(bean);
            }
        });
    }



    /*
    领取一个任务
     */
    public void receiveTask(int collectType, int jobId) {
        // collectType and jobId are passed in that order, and the repository uses them
        // positionally to fill its URL template.
        addDisposable(repository.receiveTask(collectType, jobId, new MvpPresenter<ReceiveTask>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(ReceiveTask bean) {
                view.onUiReceiveOneTaskSuccess(bean);
            }

            @Override
            public void showError(String msg) {
                view.onUiReceiveOneTaskFail(msg);
            }

            @Override
            public void detachView() {

            }
        }));
    }
}
