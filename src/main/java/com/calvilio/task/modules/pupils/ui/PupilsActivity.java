/*
 * Lists the user's invitees with pull-to-refresh. The presenter loads page 0 at start and on each
 * pull, and answers through onRefreshLoadDataUI or noDataUI. Both answers reset the refresh state
 * first. An empty answer shows the empty view, and a failure covers the list with the error
 * overlay. Each row shows the invitee name on the first line and the date and progress text on the
 * second.
 */
package com.calvilio.task.modules.pupils.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.download.EmptyUtils;
import app.download.PupilsContract;
import app.download.PupilsPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvilio.biz.entity.task.task.AllPupils;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.base.ui.TaskListBaseActivity;

/**
 * My pupils: the friends who joined with my invitation, and how far each got.
 */
public class PupilsActivity extends TaskListBaseActivity implements PupilsContract.View2 {

    @BindView(R2.id.xxm_task_recycle_view)
    RecyclerView xxmTaskRecycleView;
    PupilsPresenter presenter;
    private BaseQuickAdapter<AllPupils.DataEntity, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_history_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created before super.initView, so the presenter already exists when the base runs its
        // injection hook.
        presenter = new PupilsPresenter(this);
        super.initView(savedInstanceState);
        setTitle("\u6211\u7684\u5f92\u5f1f");
        // Only refresh is enabled; both loads in this class ask for page 0.
        xxmTaskSmartRefreshLayout.setEnableLoadMore(false);
        xxmTaskSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadPupils(0);
            }
        });
        adapter = new BaseQuickAdapter<AllPupils.DataEntity, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder helper, AllPupils.DataEntity item) {
                helper.setText(android.R.id.text1, item.getInviteeName());
                // Two spaces separate the date text from the progress text.
                helper.setText(android.R.id.text2, item.getDatetimeText() + "  " + item.getTaskProcessText());
            }
        };
        xxmTaskRecycleView.setLayoutManager(new LinearLayoutManager(this));
        xxmTaskRecycleView.setAdapter(adapter);
        presenter.loadPupils(0);
    }

    @Override
    public void onRefreshLoadDataUI(AllPupils data) {
        resetRefreshState();
        // A null response, null data or an empty list all count as empty; setNewData is then
        // skipped, so the adapter keeps its current rows.
        if (data == null || data.getData() == null || EmptyUtils.isListEmpty(data.getData().getList())) {
            showEmptyView("\u8fd8\u6ca1\u6709\u5f92\u5f1f\uff0c\u5feb\u53bb\u9080\u8bf7\u597d\u53cb\u5427");
            return;
        }
        adapter.setNewData(data.getData().getList());
    }

    @Override
    public void noDataUI(String message) {
        resetRefreshState();
        showLoadError(message);
    }
}
