/*
 * Shows the VIP experience task page as two lists split from one server result: tasks flagged as
 * non-member experience, and all the rest. Pull-to-refresh asks CollectTasksPresenter to load
 * tasks, and the presenter answers through refreshDataUI or noDataUI, which rebuild both adapters.
 * A click in the experience list goes to onTaskItemClick, which either confirms at once or first
 * shows a dialog. onTaskConfirm then asks the presenter to receive the task, and on success the
 * task detail screen opens. The in-progress list from the last load is kept in ingTasks and
 * decides both steps.
 */
package com.calvilio.task.modules.vipexp.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.download.CollectTasksContract;
import app.download.CollectTasksPresenter;
import app.download.EmptyUtils;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.download.RefreshTaskListEvent;
import app.download.SkipFirstDividerDecoration;
import app.download.UiUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.biz.entity.task.task.AllDownloadTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.TaskNavigator;
import com.calvilio.task.base.ui.TaskListBaseActivity;
import com.calvilio.task.modules.vipexp.adapter.TaskExpAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * VIP体验页面
 * */
@Route(path = "/task/vip/exp")
public class VipExpActivity extends TaskListBaseActivity implements CollectTasksContract.View2 {

    @BindView(R2.id.xxm_task_expable_recycle_view)
    RecyclerView xxm_task_expable_recycle_view;
    @BindView(R2.id.xxm_task_not_exp_recycle_view)
    RecyclerView xxm_task_not_exp_recycle_view;
    @BindView(R2.id.xxm_task_not_exp_layout)
    View xxm_task_not_exp_layout;
    @BindView(R2.id.xxm_task_vip_exp_pay_btn)
    View xxm_task_vip_exp_pay_btn;
    /**
     * Loads collect tasks and receives single tasks, calling back into this screen through the
     * CollectTasksContract.View2 methods.
     */
    CollectTasksPresenter presenter;
    List<AllCollectTasks.CollectDownloadTask> ingTasks = null;

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_vip_exp_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new CollectTasksPresenter(this);
        super.initView(savedInstanceState);
        setTitle(getString(R.string.xxm_task_member_vip_exp));
        initListeners3();
        clearAdapterPlaceholder();
    }

    /**
     * Wires the listeners and both lists; the listeners call the presenter, which initView creates
     * before this runs.
     */
    private void initListeners3() {
        //设置点击事件
        xxm_task_vip_exp_pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //加载更多
        xxmTaskSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.loadCollectTasks();
            }
        });
        //刷新
        xxmTaskSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadCollectTasks();
            }
        });
        xxmTaskSmartRefreshLayout.setEnableLoadMore(false);
        expAdapter = new TaskExpAdapter(R.layout.xxm_task_item_task_exp, this);
        notExpAdapter = new TaskExpAdapter(R.layout.xxm_task_item_task_exp, this);
        // Only the experience list reacts to clicks; rows in the other list have no click
        // listener.
        expAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onTaskItemClick(expAdapter.getItem(position));
            }
        });
        // Each list gets its own divider decoration instance.
        addDivider(xxm_task_expable_recycle_view);
        addDivider(xxm_task_not_exp_recycle_view);
        LinearLayoutManager expLayoutManager = new LinearLayoutManager(VipExpActivity.this);
        expLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xxm_task_expable_recycle_view.setLayoutManager(expLayoutManager);
        xxm_task_expable_recycle_view.setAdapter(expAdapter);
        LinearLayoutManager notExpLayoutManager = new LinearLayoutManager(VipExpActivity.this);
        notExpLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xxm_task_not_exp_recycle_view.setLayoutManager(notExpLayoutManager);
        xxm_task_not_exp_recycle_view.setAdapter(notExpAdapter);
    }


    private TaskExpAdapter expAdapter;

    private TaskExpAdapter notExpAdapter;

    /**
     * Replaces the base divider for both lists with a gray divider of width 10 that is also drawn
     * at the list edges.
     */
    @Override
    protected void addDivider(RecyclerView recyclerView) {
        SkipFirstDividerDecoration divider = new SkipFirstDividerDecoration(this);
        divider.setColor(getResources().getColor(R.color.xxm_task_common_gray_bg_color));
        divider.setShowEdges(true);
        divider.setWidth(10.0F);
        recyclerView.addItemDecoration(divider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy before super.onDestroy, so
        // events arrive only between these two points.
        EventBus.getDefault().register(this);
    }


    /**
     * Delivered on the main thread. A non-null refresh event only stops the pull-to-refresh
     * animation; it does not reload any data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTaskList(RefreshTaskListEvent task) {
        if (null == task) {
            return;
        }

        if (xxmTaskSmartRefreshLayout != null) {
            xxmTaskSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void refreshDataUI(AllCollectTasks result) {
        // Stops the refresh indicator first, so it ends on every outcome, errors included.
        resetRefreshState();
        if (result == null || result.getData() == null) {
            noDataUI(getString(R.string.xxm_task_load_data_error));
            return;
        }
        if (EmptyUtils.isListEmpty(result.getData().todo)) {
            showEmptyView(null);
            return;
        }
        List<AllCollectTasks.CollectDownloadTask> todo = result.getData().todo;
        //保存正在做的 列表
        ingTasks = result.getData().ing;

        List<AllCollectTasks.CollectDownloadTask> expList = new ArrayList<AllCollectTasks.CollectDownloadTask>();
        List<AllCollectTasks.CollectDownloadTask> notExpList = new ArrayList<AllCollectTasks.CollectDownloadTask>();

        for (AllCollectTasks.CollectDownloadTask collectDownloadTask : todo) {
            if (collectDownloadTask.isNonMemberExperience()) {

                expList.add(collectDownloadTask);
            } else {
                notExpList.add(collectDownloadTask);
            }
        }
        // An empty half clears its adapter and hides its section. The experience side hides only
        // its list, while the other side hides its whole surrounding layout.
        if (expList.isEmpty()) {
            UiUtils.clearAdapter(expAdapter);
            xxm_task_expable_recycle_view.setVisibility(View.GONE);
        } else {
            xxm_task_expable_recycle_view.setVisibility(View.VISIBLE);
            updateAdapter(1, expList);
        }
        if (notExpList.isEmpty()) {
            UiUtils.clearAdapter(notExpAdapter);
            xxm_task_not_exp_layout.setVisibility(View.GONE);
        } else {
            xxm_task_not_exp_layout.setVisibility(View.VISIBLE);
            updateAdapter(2, notExpList);
        }

    }

    /**
     * Type 1 replaces the experience adapter's data and type 2 replaces the other adapter's data;
     * any other value changes nothing. The list goes to setNewData as is.
     */
    private void updateAdapter(int type, List<AllCollectTasks.CollectDownloadTask> notExpList) {

        if (1 == type) {
            expAdapter.setNewData(notExpList);
        } else if (2 == type) {
            notExpAdapter.setNewData(notExpList);
        }

    }

    @Override
    public void noDataUI(String msg) {
        showLoadError(msg);
    }

    @Override
    public void onUiReceiveOneTaskSuccess(ReceiveTask task) {
        dismissLoading();
        TaskNavigator.openVipTaskDetailForResult(this, task.getData().userTaskId);
    }

    @Override
    public void onUiReceiveOneTaskFail(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onTaskItemClick(AllDownloadTasks.TrialDownloadTask data) {

        if (data == null) {
            return;
        }
        if (!(ingTasks != null && !ingTasks.isEmpty())) {
            onTaskConfirm(data);
            return;
        }
        showGiveTaskDialog(data);

    }

    @Override
    protected void onTaskConfirm(AllDownloadTasks.TrialDownloadTask data) {
        dismissLoading();
        // confirm is 1 when ingTasks holds at least one task and 0 otherwise; for example, two
        // in-progress tasks send confirm 1 along with the clicked task's id.
        int confirm;//是否要确认放弃正在做的任务
        if (ingTasks != null && ingTasks.size() > 0) {
            confirm = 1;
        } else {
            confirm = 0;
        }
        presenter.receiveTask(data.getId(), confirm);
    }

}
