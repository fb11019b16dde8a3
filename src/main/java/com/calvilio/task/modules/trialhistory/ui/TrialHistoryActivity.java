/*
 * Shows a paged list of past task records: initView builds the presenter, runs the base setup,
 * wires the list and requests the first data. Load-more and pull-to-refresh both ask the presenter
 * for records starting at the current row count. The presenter answers through onRefreshLoadDataUI
 * or noDataUI, which append rows or fall back to a toast, an error view or an empty view depending
 * on whether rows are already shown. Tapping a closed record expands or collapses its fail-reason
 * detail in place.
 */
package com.calvilio.task.modules.trialhistory.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.download.ItemDividerDecoration;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.download.TrialListContract;
import app.download.TrialListPresenter;
import app.download.UiUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.download.AppInitializer;
import com.calvilio.biz.entity.task.task.AllTaskHistory;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.base.ui.TaskListBaseActivity;
import com.calvilio.task.modules.trialhistory.adapter.TrialHistoryAdapter;

import java.util.List;

public class TrialHistoryActivity extends TaskListBaseActivity implements TrialListContract.View2 {

    @BindView(R2.id.xxm_task_recycle_view)
    RecyclerView xxmTaskRecycleView;
    TrialListPresenter presenter;
    private TrialHistoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_history_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is built before the base setup and before loadData, so it already exists
        // when either runs.
        presenter = new TrialListPresenter(this);
        super.initView(savedInstanceState);
        setTitle("\u5386\u53f2\u4efb\u52a1");
        setupList();
        loadData();
    }

    private void setupList() {
        xxmTaskSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the number of rows already shown, e.g. 20 loaded rows request
                // loadTrialList(20); it stays 0 while adapter is null, since these listeners are
                // attached before the adapter is created below. Refresh uses the same rule.
                int skip = 0;
                if (adapter != null) {
                    skip = adapter.getData().size();
                }
                presenter.loadTrialList(skip);
            }
        });


        xxmTaskSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                int skip = 0;
                if (adapter != null) {
                    skip = adapter.getData().size();
                }
                presenter.loadTrialList(skip);
            }
        });

        adapter = new TrialHistoryAdapter(R.layout.xxm_task_item_task_history, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xxmTaskRecycleView.setLayoutManager(layoutManager);
        xxmTaskRecycleView.setAdapter(adapter);
        addDivider(xxmTaskRecycleView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllTaskHistory.History history = (AllTaskHistory.History) TrialHistoryActivity.this.adapter.getData().get(position);
                if (history == null) {
                    return;
                }
                // Only closed records have a fail-reason section to expand, so taps on other rows
                // do nothing.
                if (!history.isClose()) {
                    return;
                }
                View detailLayout = view.findViewById(R.id.xxm_task_item_task_history_fail_reason_detail_layout);
                ImageView reasonIcon = (ImageView) view.findViewById(R.id.xxm_task_item_task_history_fail_reason_iv);
                // GONE becomes VISIBLE with the down arrow, VISIBLE becomes GONE with the right
                // arrow, and INVISIBLE is left alone. The state lives only in the row's views, not
                // in the record.
                int visible = detailLayout.getVisibility();
                if (visible == View.GONE) {
                    reasonIcon.setImageResource(R.drawable.xxm_task_audit_item_down_arrow);
                    detailLayout.setVisibility(View.VISIBLE);
                } else if (visible == View.VISIBLE) {
                    reasonIcon.setImageResource(R.drawable.xxm_task_audit_item_right_arrow);
                    detailLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean hasData() {
        return adapter.getData().size() > 0;
    }

    @Override
    public void onRefreshLoadDataUI(AllTaskHistory t) {
        // Reset first so the refresh indicator stops on every outcome, including the early
        // returns.
        resetRefreshState();
        // A null response or body counts as a failure: with rows shown only a toast appears and
        // the list stays; with none, noDataUI shows the error.
        if (t == null || t.getData() == null) {
            if (hasData()) {
                UiUtils.showToast(getApplicationContext(), getString(R.string.xxm_task_load_data_error));
            } else {
                noDataUI(getString(R.string.xxm_task_load_data_error));
            }
            return;
        }
        if (t.getData().getList() != null && !t.getData().getList().isEmpty()) {
            List<AllTaskHistory.History> list = t.getData().getList();
            adapter.addData(list);
            // New rows are appended, then after 500 ms the no-more-data flag is cleared so later
            // load-more requests can run; the null check covers the field being cleared before the
            // delay ends.
            AppInitializer.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (xxmTaskSmartRefreshLayout != null) {
                        xxmTaskSmartRefreshLayout.setNoMoreData(false);
                    }
                }
            }, 500);
            return;
        }
        // An empty or null list means nothing more came back: a toast if rows exist, otherwise the
        // empty view with a fixed message.
        if (hasData()) {
            UiUtils.showToast(getApplicationContext(), "\u65e0\u66f4\u591a\u6570\u636e");
        } else {
            showEmptyView("\u6682\u65f6\u8fd8\u6ca1\u6709\u4efb\u52a1\u5386\u53f2\uff0c\u8bf7\u524d\u5f80\u505a\u4efb\u52a1\u5427");
        }
    }

    @Override
    public void noDataUI(String message) {
        // Rows already shown are kept and the message goes to a toast; only an empty list is
        // replaced by the load error view.
        if (adapter.getData().size() > 0) {
            UiUtils.showToast(getApplicationContext(), message);
        } else {
            showLoadError(message);
        }
    }

    @Override
    protected void addDivider(RecyclerView recyclerView) {
        // A 1.0-wide divider in the common gray, inset 15 at both ends, with edges shown.
        ItemDividerDecoration decoration = new ItemDividerDecoration(this);
        decoration.setColor(getResources().getColor(R.color.xxm_task_common_gray_bg_color));
        decoration.setWidth(1.0F);
        decoration.setStartOffset(15);
        decoration.setEndOffset(15);
        decoration.setShowEdges(true);
        recyclerView.addItemDecoration(decoration);
    }

}
