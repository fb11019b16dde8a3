/*
 * Shows the VIP tasks under audit in one list with pull-to-refresh and load-more. After the base
 * setup, it builds a presenter with itself as the view, configures the list and asks for data.
 * Both gestures request the next batch using the current row count as the offset. The presenter
 * answers through onRefreshLoadDataUI, which appends rows or shows a toast, an empty view or an
 * error. Tapping a failed task expands or collapses its reason.
 */
package com.calvilio.task.modules.viptasksaudit.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.download.AuditTasksContract;
import app.download.AuditTasksPresenter;
import app.download.SkipFirstDividerDecoration;
import app.download.UiUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.download.AppInitializer;
import com.calvilio.biz.entity.task.task.AllAuditTasks;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.base.ui.TaskListBaseActivity;
import com.calvilio.task.modules.viptasksaudit.adapter.TaskAuditAdapter;

public class VipTasksAuditActivity extends TaskListBaseActivity implements AuditTasksContract.View2 {

    @BindView(R2.id.xxm_task_recycle_view)
    RecyclerView xxmTaskRecycleView;

    private TaskAuditAdapter adapter;

    /**
     * Built with this activity as its view, so results come back through the View2 callbacks
     * below.
     */
    AuditTasksPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_vip_tasks_audit_activity;
    }

    @Override
    protected void initView(Bundle bundle) {
        // The presenter is created before the base setup and before loadData runs at the end of
        // this method.
        presenter = new AuditTasksPresenter(this);

        super.initView(bundle);

        setTitle(getString(R.string.xxm_task_member_vip_tasks_checked));

        initViews();

        loadData();
    }

    private void initViews() {
        xxmTaskSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh sends the number of rows already shown. With 20 rows the call is
                // loadAuditTasks(20), and the reply is appended rather than replacing the list.
                int size = 0;
                if (adapter!=null && adapter.getData()!=null) {
                    size = adapter.getData().size();
                }
                presenter.loadAuditTasks(size);
            }
        });

        xxmTaskSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more uses the same offset rule as refresh; with no adapter or no data yet,
                // the offset is 0.
                int size = 0;
                if (adapter!=null && adapter.getData()!=null) {
                    size = adapter.getData().size();
                }
                presenter.loadAuditTasks(size);
            }
        });

        adapter= new TaskAuditAdapter(R.layout.xxm_task_item_task_audit, this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        xxmTaskRecycleView.setLayoutManager(manager);
        xxmTaskRecycleView.setAdapter(adapter);

        addDivider(xxmTaskRecycleView);

        // The listener's adapter parameter shadows the field, so the activity's adapter is named
        // explicitly and read at position i.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (VipTasksAuditActivity.this.adapter.getData()==null) {
                    return;
                }
                AllAuditTasks.AuditTask task = VipTasksAuditActivity.this.adapter.getData().get(i);
                if (task==null) {
                    return;
                }
                // Only failed rows react. The detail layout and the arrow are found inside the
                // tapped row, and the detail flips between GONE and VISIBLE, with the down arrow
                // shown while it is open. A detail that is INVISIBLE is left as it is.
                if (task.isFail()) {
                    View detail = view.findViewById(R.id.xxm_task_item_task_audit_fail_reason_detail_layout);
                    ImageView tvTitle = view.findViewById(R.id.xxm_task_item_task_audit_fail_reason_iv);
                    int state = detail.getVisibility();
                    if(state == View.GONE){
                        tvTitle.setImageResource(R.drawable.xxm_task_audit_item_down_arrow);
                        detail.setVisibility(View.VISIBLE);
                    }
                    else if(state == View.VISIBLE){
                        tvTitle.setImageResource(R.drawable.xxm_task_audit_item_right_arrow);
                        detail.setVisibility(View.GONE);
                    }
                } else {
                    return;
                }
            }
        });
    }

    @Override
    protected void addDivider(RecyclerView recyclerView) {
        // Replaces the base divider with a gray decoration of width 16 that also draws at the list
        // edges.
        SkipFirstDividerDecoration dividerItemDecoration = new SkipFirstDividerDecoration(this);
        dividerItemDecoration.setColor(getResources().getColor(R.color.xxm_task_common_gray_bg_color));
        dividerItemDecoration.setWidth(16.0F);
        dividerItemDecoration.setShowEdges(true);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    private boolean hasData() {
        // A null-safe row check that decides between a toast and a full-screen state.
        return adapter.getData()!=null && adapter.getData().size() > 0;
    }

    @Override
    public void onRefreshLoadDataUI(AllAuditTasks tasks) {
        // The refresh or load-more indicator is reset first, whatever the outcome.
        resetRefreshState();

        if (tasks!=null && tasks.getData()!=null) {
            if (tasks.getData().list != null && !tasks.getData().list.isEmpty()) {
                // Rows are added after the existing ones, so each non-empty batch grows the list.
                if (adapter.getData() == null) {
                    adapter.setNewData(tasks.getData().list);
                } else {
                    adapter.addData(tasks.getData().list);
                }

                // Half a second after rows arrive, pull-to-refresh is turned off, which leaves
                // load-more as the gesture for fetching further rows.
                AppInitializer.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xxmTaskSmartRefreshLayout.setEnableRefresh(false);
                    }
                }, 500);
            } else {
                // An empty batch means the end of the data when rows already exist; with no rows,
                // the empty view asks the user to do tasks.
                if (hasData()) {
                    UiUtils.showToast(getApplicationContext(), "无更多数据");
                } else {
                    showEmptyView("无审核中数据，请做任务吧");
                }
            }
        }
        else {
            // A null response or a null payload is treated as an error: a toast if rows are shown,
            // otherwise the error state.
            if (hasData()) {
                UiUtils.showToast(getApplicationContext(), getString(R.string.xxm_task_load_data_error));
            }
            else {
                noDataUI(getString(R.string.xxm_task_load_data_error));
            }
        }
    }

    @Override
    public void noDataUI(String text) {
        // When rows are on screen, the list stays visible and the message appears as a toast; with
        // no rows, the load-error view replaces the list.
        if (adapter.getData().size()>0) {
            UiUtils.showToast(getApplicationContext(), text);
        }
        else {
            showLoadError(text);
        }
    }

}
