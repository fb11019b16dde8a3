/*
 * Shows the reward list of one retain task and lets the user claim each reward. initView registers
 * the page on the default EventBus, reads the task id, starts loading and sets up the
 * pull-to-refresh list. The presenter answers through onUiLoadRetainDetail or the error hooks. A
 * claim arrives as a RetainDetailHolder event and goes to presenter.receiveReward. The result
 * comes back in onUiLoadRewardReceive, which marks the item finished, saves it to
 * TaskMonitorManager and posts balance and list-refresh events. It then reloads, or closes the
 * page once every item is finished and the reward dialog is dismissed. onDestroy undoes the
 * registration made in initView.
 */
package com.calvilio.task.modules.retaindetail.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.download.RetainDetailContract;
import app.download.RetainDetailHolder;
import app.download.RetainDetailPresenter;
import app.download.SkipFirstDividerDecoration;
import app.download.AdapterNoticeChangeEvent;
import app.download.RefreshBalanceEvent;
import app.download.TaskMonitorManager;
import app.download.AccGuideDialog;
import app.download.UiUtils;
import app.download.LinkRouter;
import app.download.TaskMonitorModel;
import app.download.EmptyUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;

import app.download.AppInitializer;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllRetainDetail;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.base.ui.TaskListBaseActivity;
import com.calvilio.task.modules.retaindetail.adapter.RetainDetailAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 留存任务详情页面：展示各项奖励并领取
 */
public class RetainDetailActivity extends TaskListBaseActivity implements RetainDetailContract.View2 {

    @BindView(R2.id.xxm_task_retain_detail_top_reward_tv)
    TextView xxm_task_retain_detail_top_reward_tv;
    @BindView(R2.id.xxm_task_retain_detail_top_reward_unit_tv)
    TextView xxm_task_retain_detail_top_reward_unit_tv;
    @BindView(R2.id.xxm_task_retain_detail_recycle_view)
    RecyclerView xxm_task_retain_detail_recycle_view;

    /**
     * 负责业务逻辑的Presenter
     */
    RetainDetailPresenter presenter;

    /**
     * Stays null until initRecyclerView runs, which is why notifyAdapterChanged checks it before
     * use.
     */
    RetainDetailAdapter adapter;
    /**
     * Comes from the intent extra "id" and defaults to 0 when the extra is absent; every
     * pull-to-refresh reloads with this same id.
     */
    private int taskId;

    /**
     * Set only when a load returns a non-empty list; its gold total fills the header text.
     */
    AllRetainDetail.DataEntity rewardData;

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_retain_detail_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so any setup the base class runs during creation already
        // finds a presenter.
        presenter = new RetainDetailPresenter(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register call in initView; after this no @Subscribe method of this page
        // receives events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到Adapter刷新通知后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdapterNoticeChangeEvent(AdapterNoticeChangeEvent event) {
        notifyAdapterChanged();
    }

    /**
     * 通知Adapter刷新
     */
    private void notifyAdapterChanged() {
        // Posting to the main handler runs the refresh on a later main-thread pass instead of
        // inline. An adapter that is missing or holds no items is left alone.
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (adapter == null || adapter.getData() == null ||
                        adapter.getData().size() <= 0) {
                    return;
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 收到领取事件后领取奖励
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRetainRewardEvent(RetainDetailHolder holder) {
        // A holder without a RetainDetail has nothing to claim, so it is ignored before the
        // loading dialog appears.
        if (holder == null || holder.retainDetail == null) {
            return;
        }

        // The loading dialog stays up until onUiLoadRewardReceive or
        // onUiLoadRetainRewardReceiveError dismisses it.
        showLoading("正在领取...");

        presenter.receiveReward(
                holder.retainDetail.getId(),
                holder.retainDetail
        );
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Closes the guide dialog when the user returns to the page, and then redraws the list so
        // item states shown on screen are current.
        AccGuideDialog.getInstance().dismissDialog();

        notifyAdapterChanged();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Registering before loadData lets events posted while the first load is running reach
        // this page.
        EventBus.getDefault().register(this);

        setTitle(getString(R.string.xxm_task_special_trial_detail));

        taskId = LinkRouter.getInt(getIntent(), "id", 0);

        loadData();

        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    protected void initRecyclerView() {
        // The list supports only pull-down refresh. A refresh goes straight to the presenter with
        // the stored taskId.
        xxmTaskSmartRefreshLayout.setEnableLoadMore(false);
        xxmTaskSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadRetainDetail(taskId);
            }
        });


        adapter = new RetainDetailAdapter(R.layout.xxm_task_item_retain_detail, this);
        // The adapter gets the shared main handler. releaseAdapter later stops its countdown
        // through stopCountdown.
        adapter.setHandler(AppInitializer.getMainHandler());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xxm_task_retain_detail_recycle_view.setLayoutManager(linearLayoutManager);
        xxm_task_retain_detail_recycle_view.setAdapter(adapter);

        addDivider(xxm_task_retain_detail_recycle_view);
    }

    @Override
    protected void addDivider(RecyclerView xxm_task_retain_detail_recycle_view) {
        // Inserts gaps 16 wide in the common gray colour, with the outer edges shown as well.
        SkipFirstDividerDecoration dividerItemDecoration = new SkipFirstDividerDecoration(this);
        dividerItemDecoration.setColor(getResources().getColor(R.color.xxm_task_common_gray_bg_color));
        dividerItemDecoration.setWidth(16.0F);
        dividerItemDecoration.setShowEdges(true);
        xxm_task_retain_detail_recycle_view.addItemDecoration(dividerItemDecoration);
    }

    /**
     * 数据载入完成
     */
    @Override
    public void onUiLoadRetainDetail(AllRetainDetail data) {
        // Ends the refresh spinner first, so it stops whether the load yields data, an empty list
        // or an error.
        resetRefreshState();

        // A null response or a null payload shows the load-error text. An empty list shows the
        // empty view and leaves the header and the adapter untouched.
        if (data == null || data.getData() == null) {
            noDataUi(getString(R.string.xxm_task_load_data_error));
        } else {
            if (EmptyUtils.isListEmpty(data.getData().getList())) {
                showEmptyView(null);
                return;
            }

            rewardData = data.getData();

            // The header shows the total gold as a plain integer, for example 120 becomes "120",
            // and the unit label becomes visible along with it.
            xxm_task_retain_detail_top_reward_tv.setText(Integer.toString(rewardData.getRewardGold()));
            xxm_task_retain_detail_top_reward_tv.setVisibility(View.VISIBLE);
            xxm_task_retain_detail_top_reward_unit_tv.setVisibility(View.VISIBLE);

            // Replaces the adapter's whole list with the new items.
            adapter.setNewData(data.getData().getList());
        }
    }

    /**
     * 数据载入失败
     */
    @Override
    public void onUiLoadRetainDetailError(String msg) {
        noDataUi(msg);
    }

    public void noDataUi(String msg) {
        showLoadError(msg);
    }

    /**
     * 领取失败
     */
    @Override
    public void onUiLoadRetainRewardReceiveError(String errorOrDefaultMsg) {
        dismissLoading();
        // A null or empty message falls back to "领取失败".
        UiUtils.showToast(this, "" + (TextUtils.isEmpty(errorOrDefaultMsg) ? "领取失败" : errorOrDefaultMsg));
    }

    /**
     * 领取结果
     */
    @Override
    public void onUiLoadRewardReceive(BaseEntity data, AllRetainDetail.RetainDetail retainDetail) {
        dismissLoading();

        // A null result means no answer arrived, so only a failure toast is shown and the list is
        // left unchanged.
        if (data == null) {
            UiUtils.showToast(this, "领取奖励失败");
            return;
        }

        // A response whose code is not OK shows the server's message, or "领取失败" when that message
        // is empty.
        if (!data.isCodeOk()) {
            String msg = data.getMsg();
            // 领取失败
            UiUtils.showToast(this, "" + (TextUtils.isEmpty(msg) ? "领取失败" : msg));
            return;
        }

        // When the reward dialog closes, the listener saves the item again, posts a list refresh
        // and closes the page if nothing is left to claim.
        UiUtils.showRewardDialog(this, retainDetail.getRewardText(), retainDetail.getReward(), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                TaskMonitorManager.getInstance(getApplicationContext())
                        .saveModel(TaskMonitorModel.fromRetainDetail(retainDetail));
                EventBus.getDefault().post(new AdapterNoticeChangeEvent());

                // 全部领取完毕关闭当前页面
                if (allRewardsFinished()) {
                    finish();
                }
            }
        });

        // 保存领取奖励改变
        TaskMonitorManager.getInstance(getApplicationContext())
                .saveModel(TaskMonitorModel.fromRetainDetail(retainDetail));

        UiUtils.showToast(this, "领取奖励成功");

        EventBus.getDefault().post(new RefreshBalanceEvent());

        EventBus.getDefault().post(new AdapterNoticeChangeEvent());

        // The item is marked finished before the adapter refresh and before the allRewardsFinished
        // check, so the claimed item already counts. For example, with 3 items of which 2 were
        // already finished, the check returns true, no reload happens, and the page closes when
        // the dialog is dismissed.
        retainDetail.setFinishedStatus();
        adapter.notifyDataSetChanged();

        if (!allRewardsFinished()) {
            loadData();
        }
    }

    @Override
    public void finish() {
        // Stops the adapter's countdown before the activity finishes.
        releaseAdapter();

        super.finish();
    }

    private void releaseAdapter() {
        adapter.stopCountdown();
    }

    // 该页面所有奖励都领取完毕了吗
    private boolean allRewardsFinished() {
        List<AllRetainDetail.RetainDetail> data = adapter.getData();

        // A null or empty list counts as fully claimed, so dismissing the reward dialog would
        // close the page.
        if (EmptyUtils.isListEmpty(data)) {
            return true;
        }

        for (AllRetainDetail.RetainDetail detail : data) {
            if (!detail.isFinished()) {
                return false;
            }
        }

        return true;
    }
}
