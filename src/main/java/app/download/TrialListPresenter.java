/*
 * Loads one page of task history through TrialListRemoteSource. The result goes to
 * onRefreshLoadDataUI and an error message to noDataUI.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllTaskHistory;

public class TrialListPresenter extends BasePresenter {

    TrialListContract.View2 view;
    TrialListApi api;

    public TrialListPresenter(TrialListContract.View2 view) {
        this.view = view;
        api = new TrialListRemoteSource();
    }

    public void loadTrialList(int page) {
        // The type argument is always the fixed string "0,1"; only the page changes between calls.
        api.loadTrialList(page, "0,1", new MvpPresenter<AllTaskHistory>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(AllTaskHistory allCollectTrialList) {
                view.onRefreshLoadDataUI(allCollectTrialList);
            }

            @Override
            public void detachView() {

            }

            @Override
            public void showError(String msg) {
                view.noDataUI(msg);
            }
        });
    }

}
