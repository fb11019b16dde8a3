/*
 * Screen listing collect tasks in four sections (audit, in progress, to-claim and experience),
 * each a RecyclerView with its own TaskCollectAdapter. The presenter loads tasks, refreshDataUI
 * moves non-member experience tasks out of the to-claim list, clears all adapters, and then shows
 * or hides each section. showSection fills a visible section through a posted setNewData.
 * Pull-to-refresh, the RefreshTaskListEvent and the in-progress expiry event all lead to a full
 * reload. Clicking a to-claim or experience task checks membership, then claims it at once or
 * first asks about giving up the running task.
 */
package com.calvilio.task.modules.viptasks.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.download.CollectDownloadTaskHolder;
import app.download.CollectTasksContract2;
import app.download.CollectTasksPresenter2;
import app.download.EmptyUtils;
import app.download.LinkRouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.download.RefreshTaskListEvent;
import app.download.UiUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.download.AppInitializer;
import com.calvilio.biz.entity.task.member.MyMemberDataBean;
import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.biz.entity.task.task.AllDownloadTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;
import com.calvilio.biz.widget.AppDialog;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.TaskNavigator;
import com.calvilio.task.base.ui.TaskListBaseActivity;
import com.calvilio.task.modules.viptasks.adapter.TaskCollectAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipTasksActivity extends TaskListBaseActivity implements CollectTasksContract2.View2 {

    /**
     * Assigned before super.onCreate, since initView calls loadCollectTasks on it.
     */
    CollectTasksPresenter2 presenter;

    @BindView(R2.id.xxm_task_vip_task_scroll_v)
    NestedScrollView mScrollView;

    @BindView(R2.id.xxm_task_audit_layout)
    View xxm_task_audit_layout;
    @BindView(R2.id.xxm_task_ing_layout)
    View xxm_task_ing_layout;
    @BindView(R2.id.xxm_task_todo_layout)
    View xxm_task_todo_layout;
    @BindView(R2.id.xxm_task_exp_layout)
    View xxm_task_exp_layout;

    @BindView(R2.id.xxm_task_audit_recycle_view)
    RecyclerView xxm_task_audit_recycle_view;
    @BindView(R2.id.xxm_task_ing_recycle_view)
    RecyclerView xxm_task_ing_recycle_view;
    @BindView(R2.id.xxm_task_todo_recycle_view)
    RecyclerView xxm_task_todo_recycle_view;
    @BindView(R2.id.xxm_task_exp_recycle_view)
    RecyclerView xxm_task_exp_recycle_view;

    @BindView(R2.id.xxm_task_vip_task_checked_tv)
    TextView xxmTaskVipTaskCheckedTv;

    private TaskCollectAdapter auditAdapter, ingAdapter, todoAdapter, expAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_vip_tasks_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new CollectTasksPresenter2(this);
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both subscriber methods only fire
        // while the screen exists.
        EventBus.getDefault().register(this);
        // The membership flag from the launching intent defaults to false; updateMemberInfo
        // overwrites it later.
        isVip = LinkRouter.getBoolean(getIntent(), "vip", false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTaskList(RefreshTaskListEvent data) {
        if (data == null) {
            return;
        }
        // autoRefresh starts the refresh layout's refresh, whose listener calls loadCollectTasks.
        xxmTaskSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(getString(R.string.xxm_task_vip_tasks));
        setRightTips(getString(R.string.xxm_task_member_vip_rules), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskNavigator.openVipRules();
            }
        });
        setupTaskLists();
        // The presenter load is started here as well as by later refreshes; every one of them ends
        // in refreshDataUI.
        loadData();
        presenter.loadCollectTasks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIngTaskExpire(CollectDownloadTaskHolder data) {
        // Posted by a TaskCollectAdapter countdown that reaches zero; the reload then drops or
        // updates the expired task.
        if (data == null || data.collectDownloadTask == null) {
            return;
        }
        AppInitializer.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                xxmTaskSmartRefreshLayout.autoRefresh();
            }
        });
    }

    private void setupTaskLists() {
        if (xxmTaskVipTaskCheckedTv != null) {
            xxmTaskVipTaskCheckedTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TaskNavigator.openVipTaskAudit();
                }
            });
        }
        xxmTaskSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.loadCollectTasks();
            }
        });
        xxmTaskSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadCollectTasks();
            }
        });
        // With load-more off, only refresh and the events trigger loading, and each load replaces
        // every section.
        xxmTaskSmartRefreshLayout.setEnableLoadMore(false);

        auditAdapter = new TaskCollectAdapter(R.layout.xxm_task_item_task_collect, VipTasksActivity.this);
        todoAdapter = new TaskCollectAdapter(R.layout.xxm_task_item_task_collect, VipTasksActivity.this);
        ingAdapter = new TaskCollectAdapter(R.layout.xxm_task_item_task_collect, VipTasksActivity.this);
        expAdapter = new TaskCollectAdapter(R.layout.xxm_task_item_task_collect, VipTasksActivity.this);

        // 1为审核任务，2进行中的任务，3待领取的任务,4体验任务
        auditAdapter.setTabType(1);
        ingAdapter.setTabType(2);
        todoAdapter.setTabType(3);
        expAdapter.setTabType(4);
        // Only the in-progress adapter needs a handler, for its countdowns. A no-argument Handler
        // binds to the calling thread's Looper, the main thread during setup, so ticks touch views
        // on the UI thread.
        ingAdapter.setHandler(new Handler());

        auditAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        ingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter positions include the header row, and getItem maps the position straight
                // into the data list.
                AllCollectTasks.CollectDownloadTask task = (AllCollectTasks.CollectDownloadTask) ingAdapter.getItem(position);
                TaskNavigator.openVipTaskDetail(task);
            }
        });
        todoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllDownloadTasks.TrialDownloadTask task = (AllDownloadTasks.TrialDownloadTask) todoAdapter.getItem(position);
                onTaskItemClick(task);
            }
        });
        expAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllDownloadTasks.TrialDownloadTask task = (AllDownloadTasks.TrialDownloadTask) expAdapter.getItem(position);
                onTaskItemClick(task);
            }
        });

        // Each list gets a divider and its own vertical LinearLayoutManager before its adapter is
        // attached.
        addDivider(xxm_task_audit_recycle_view);
        addDivider(xxm_task_ing_recycle_view);
        addDivider(xxm_task_todo_recycle_view);
        addDivider(xxm_task_exp_recycle_view);

        LinearLayoutManager auditLayoutManager = new LinearLayoutManager(this);
        auditLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xxm_task_audit_recycle_view.setLayoutManager(auditLayoutManager);
        xxm_task_audit_recycle_view.setAdapter(auditAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xxm_task_ing_recycle_view.setLayoutManager(layoutManager);
        xxm_task_ing_recycle_view.setAdapter(ingAdapter);

        LinearLayoutManager ingTaskLayoutManager = new LinearLayoutManager(this);
        ingTaskLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xxm_task_ing_recycle_view.setLayoutManager(ingTaskLayoutManager);
        xxm_task_ing_recycle_view.setAdapter(ingAdapter);

        LinearLayoutManager todoLayoutManager = new LinearLayoutManager(this);
        todoLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xxm_task_todo_recycle_view.setLayoutManager(todoLayoutManager);
        xxm_task_todo_recycle_view.setAdapter(todoAdapter);

        LinearLayoutManager expLayoutManager = new LinearLayoutManager(this);
        expLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xxm_task_exp_recycle_view.setLayoutManager(expLayoutManager);
        xxm_task_exp_recycle_view.setAdapter(expAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void refreshDataUI(AllCollectTasks data) {
        // The refresh state is reset first so the spinner stops on every outcome, including the
        // early returns.
        resetRefreshState();
        if (data == null || data.getData() == null) {
            noDataUI(getString(R.string.xxm_task_load_data_error));
            return;
        }
        if (EmptyUtils.isListEmpty(data.getData().ing)
                && EmptyUtils.isListEmpty(data.getData().audit)
                && EmptyUtils.isListEmpty(data.getData().todo)) {
            showEmptyView(null);
            return;
        }
        final List<AllCollectTasks.CollectDownloadTask> ingList = data.getData().ing;
        final List<AllCollectTasks.CollectDownloadTask> auditList = data.getData().audit;
        final List<AllCollectTasks.CollectDownloadTask> todoList = data.getData().todo;

        List<AllCollectTasks.CollectDownloadTask> exp = new CopyOnWriteArrayList<AllCollectTasks.CollectDownloadTask>();
        if (!EmptyUtils.isListEmpty(todoList)) {
            Iterator<AllCollectTasks.CollectDownloadTask> iterator = todoList.iterator();
            while (iterator.hasNext()) {
                AllCollectTasks.CollectDownloadTask task = iterator.next();
                if (task.isNonMemberExperience()) {
                    exp.add(task);
                    iterator.remove();
                }
            }
        }

        // Every adapter is cleared before refilling, so a section that is now empty keeps no rows
        // from the previous load.
        UiUtils.clearAdapter(ingAdapter);
        UiUtils.clearAdapter(auditAdapter);
        UiUtils.clearAdapter(todoAdapter);
        UiUtils.clearAdapter(expAdapter);
        boolean isIngEmpty = EmptyUtils.isListEmpty(ingList);
        if (isIngEmpty) {
            // The null checks let a missing bound view skip the visibility change without
            // crashing; the header layout is toggled together with its list.
            if (xxm_task_ing_recycle_view != null) {
                xxm_task_ing_recycle_view.setVisibility(View.GONE);
                xxm_task_ing_layout.setVisibility(View.GONE);
            }

        } else {
            if (xxm_task_ing_recycle_view != null) {
                xxm_task_ing_recycle_view.setVisibility(View.VISIBLE);
                xxm_task_ing_layout.setVisibility(View.VISIBLE);
            }
            showSection(2, ingList);
        }

        if (EmptyUtils.isListEmpty(auditList)) {
            if (xxm_task_audit_recycle_view != null) {
                xxm_task_audit_recycle_view.setVisibility(View.GONE);
                xxm_task_audit_layout.setVisibility(View.GONE);
            }

        } else {
            if (xxm_task_audit_recycle_view != null) {
                xxm_task_audit_recycle_view.setVisibility(View.VISIBLE);
                xxm_task_audit_layout.setVisibility(View.VISIBLE);
            }
            showSection(1, auditList);
        }

        if (EmptyUtils.isListEmpty(todoList)) {
            if (xxm_task_todo_recycle_view != null) {
                xxm_task_todo_recycle_view.setVisibility(View.GONE);
                xxm_task_todo_layout.setVisibility(View.GONE);
            }

        } else {
            if (xxm_task_todo_recycle_view != null) {
                xxm_task_todo_recycle_view.setVisibility(View.VISIBLE);
                xxm_task_todo_layout.setVisibility(View.VISIBLE);
            }
            showSection(3, todoList);
        }

        if (EmptyUtils.isListEmpty(exp)) {
            if (xxm_task_exp_recycle_view != null) {
                xxm_task_exp_recycle_view.setVisibility(View.GONE);
                xxm_task_exp_layout.setVisibility(View.GONE);
            }

        } else {
            if (xxm_task_exp_recycle_view != null) {
                xxm_task_exp_recycle_view.setVisibility(View.VISIBLE);
                xxm_task_exp_layout.setVisibility(View.VISIBLE);
            }
            showSection(4, exp);
        }


    }

    /**
     * Inflates a fresh title header for the section type (1 audit, 2 in progress, 3 to-claim, 4
     * experience) and hands the list to that adapter. An unknown type does nothing.
     */
    private void showSection(final int type, final List<AllCollectTasks.CollectDownloadTask> list) {
        final View view = getLayoutInflater().inflate(R.layout.xxm_task_item_task_title, null);
        TextView textView = (TextView) view.findViewById(R.id.tv);
        if (1 == type) {
            textView.setText(R.string.xxm_task_audit_task);
            // Old headers are removed first, since a new header view is inflated on every refresh
            // and would otherwise pile up.
            auditAdapter.removeAllHeaderView();
            auditAdapter.setHeaderView(view);
            // setNewData runs on a later main-loop turn, so until then getData still returns the
            // cleared list.
            AppInitializer.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    auditAdapter.setNewData(list);
                }
            });
        } else if (2 == type) {
            textView.setText(R.string.xxm_task_ing_task_collect);
            ingAdapter.removeAllHeaderView();
            ingAdapter.setHeaderView(view);
            AppInitializer.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ingAdapter.setNewData(list);
                }
            });
        } else if (3 == type) {
            textView.setText(R.string.xxm_task_member_task);
            // Only the to-claim header shows the VIP tag.
            view.findViewById(R.id.vip_tag_tv).setVisibility(View.VISIBLE);
            todoAdapter.removeAllHeaderView();
            todoAdapter.setHeaderView(view);
            AppInitializer.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    todoAdapter.setNewData(list);
                }
            });
        } else if (4 == type) {
            textView.setText("");
            expAdapter.removeAllHeaderView();
            expAdapter.setHeaderView(view);
            AppInitializer.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    expAdapter.setNewData(list);
                }
            });
        }
    }

    @Override
    public void noDataUI(String msg) {
        showLoadError(msg);
    }

    @Override
    public void onUiReceiveOneTaskSuccess(ReceiveTask data) {
        dismissLoading();
        xxmTaskSmartRefreshLayout.autoRefresh();
        // Reloads the lists and opens the detail screen of the newly claimed task for a result,
        // using the userTaskId from the response.
        TaskNavigator.openVipTaskDetailForResult(VipTasksActivity.this, data.getData().userTaskId);
    }

    @Override
    public void onUiReceiveOneTaskFail(String msg) {
        dismissLoading();
        if (TextUtils.isEmpty(msg)) {
            // A null message is replaced before the toast is shown.
            msg = "";
        }
        UiUtils.showToast(getApplicationContext(), msg);
    }


    @Override
    public void updateMemberInfo(MyMemberDataBean bean) {
        isVip = bean.isVip();
    }

    /**
     * Read by onTaskItemClick; set from the intent in onCreate and again by member info updates.
     */
    boolean isVip = false;

    @Override
    protected void onTaskItemClick(AllDownloadTasks.TrialDownloadTask task) {
        if (task == null) {
            return;
        }
        // A task can be claimed when it is a non-member experience task or the user is VIP;
        // anything else gets the purchase dialog.
        if (!(task.isNonMemberExperience() || isVip)) {
            showVipDialog();
            return;

        } else {
            // This reads the in-progress adapter's current rows, which a posted setNewData may not
            // have replaced yet.
            boolean flag = EmptyUtils.isListEmpty(ingAdapter.getData());
            // 没有进行中的任务时直接领取
            if (flag) {
                onTaskConfirm(task);
            } else {
                showGiveTaskDialog(task);
            }
        }
    }

    private void showVipDialog() {
        final AppDialog dialog = new AppDialog(this);
        dialog.setIcon(R.drawable.xxm_task_dialog_vip_ch);
        dialog.setMessage("该任务是会员任务\n请购买会员后领取");
        // The positive button closes the dialog and opens the upgrade screen without the flag; the
        // negative button only closes it.
        dialog.setPositiveButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                TaskNavigator.openVipUpgrade(false);
            }
        });
        dialog.setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onTaskConfirm(AllDownloadTasks.TrialDownloadTask task) {
        this.showLoading(null);
        // giveUp is 1 when an in-progress task is listed, so the claim also gives that task up;
        // otherwise it is 0.
        int giveUp = !EmptyUtils.isListEmpty(ingAdapter.getData()) ? 1 : 0;
        presenter.receiveTask(task.getId(), giveUp);
    }

}
