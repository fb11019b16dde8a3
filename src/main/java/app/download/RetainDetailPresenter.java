/*
 * Connects the retention detail screen to RetainDetailModelImpl. loadRetainDetail forwards the
 * loaded detail or an error message to the view. receiveReward forwards the claim result together
 * with the item the claim was made for.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllRetainDetail;

public class RetainDetailPresenter extends BasePresenter {
    RetainDetailContract.View2 view;
    RetainDetailModel model;

    public RetainDetailPresenter(RetainDetailContract.View2 view) {
        this.view = view;
        this.model = new RetainDetailModelImpl();
    }

    /**
     * 加载留存数据
     */
    public void loadRetainDetail(int taskId) {
        model.fetchRetainDetail(taskId, new MvpPresenter<AllRetainDetail>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(AllRetainDetail data) {
                // The whole AllRetainDetail wrapper is passed on unchanged.
                view.onUiLoadRetainDetail(data);
            }

            @Override
            public void showError(String message) {
                view.onUiLoadRetainDetailError(message);
            }

            @Override
            public void detachView() {

            }
        });
    }

    /**
     * 领取奖励
     */
    public void receiveReward(int taskId, final AllRetainDetail.RetainDetail item) {
        // The callback captures item, so the view learns which row the response belongs to. Claim
        // responses are not checked for a failure flag by the model, so a flagged failure also
        // arrives in attachView.
        model.receiveRetainReward(taskId, new MvpPresenter<BaseEntity<Object>>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(BaseEntity<Object> data) {
                view.onUiLoadRewardReceive(data, item);
            }

            @Override
            public void showError(String message) {
                // Stream errors during the claim reach the view as a message only, without the
                // item.
                view.onUiLoadRetainRewardReceiveError(message);
            }

            @Override
            public void detachView() {

            }
        });
    }
}
