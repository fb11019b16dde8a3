/*
 * Passes pupils loading to PupilsModelImpl, always asking for page 1. Success goes to
 * onRefreshLoadDataUI and any failure message to noDataUI.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllPupils;

public class PupilsPresenter extends BasePresenter {
    PupilsContract.View2 view;
    PupilsModel model;

    public PupilsPresenter(PupilsContract.View2 view) {
        this.view = view;
        this.model = new PupilsModelImpl();
    }

    public void loadPupils(int taskId) {
        // start and detachView do nothing, so only data or an error message reaches the view.
        model.fetchPupils(taskId, 1, new MvpPresenter<AllPupils>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(AllPupils data) {
                // The whole AllPupils wrapper goes to the view without unwrapping.
                view.onRefreshLoadDataUI(data);
            }

            @Override
            public void showError(String message) {
                view.noDataUI(message);
            }

            @Override
            public void detachView() {

            }
        });
    }
}
