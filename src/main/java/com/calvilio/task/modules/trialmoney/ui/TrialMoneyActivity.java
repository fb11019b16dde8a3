package com.calvilio.task.modules.trialmoney.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.download.DownloadTasksContract;
import app.download.DownloadTasksPresenter;
import app.download.EmptyUtils;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.download.RefreshTaskListEvent;
import app.download.TrialDownloadTaskHolder;
import app.download.UiUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvilio.biz.entity.task.task.AllDownloadTasks;
import com.calvilio.biz.entity.task.task.ReceiveTask;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.TaskNavigator;
import com.calvilio.task.base.ui.TaskListBaseActivity;
import com.calvilio.task.modules.trialmoney.adapter.TaskAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrialMoneyActivity extends TaskListBaseActivity implements DownloadTasksContract.View2 {
    public static final int REQ_CODE = 1000;//请求码

    private TaskAdapter ingAdapter;//正在进行的任务列表的适配器
    private TaskAdapter todoAdapter;//未完成的任务列表的适配器
    private TaskAdapter retainAdapter;//特殊任务列表的适配器

    /**
     * Created before super.onCreate, so it is already non-null when the refresh listeners or
     * onTaskConfirm dereference it.
     */
    DownloadTasksPresenter presenter;

    /**
     * These view fields are assigned by TrialMoneyActivity_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R2.id.xxm_task_retain_recycle_view) RecyclerView xxm_task_retain_recycle_view;

    @BindView(R2.id.xxm_task_ing_recycle_view) RecyclerView xxm_task_ing_recycle_view;

    @BindView(R2.id.xxm_task_todo_recycle_view)
    RecyclerView xxm_task_todo_recycle_view;

    @BindView(R2.id.xxm_task_retain_layout) View xxm_task_retain_layout;
    @BindView(R2.id.xxm_task_ing_layout) View xxm_task_ing_layout;
    @BindView(R2.id.xxm_task_todo_layout) View xxm_task_todo_layout;
    @BindView(R2.id.xxm_task_trial_money_sv) NestedScrollView mScrollView;

    @Override protected int getLayoutId() {
        return R.layout.xxm_task_trial_money_activity;
    }

    /**
     * The presenter is built first because this activity is passed to it as the View2 that
     * receives its callbacks.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        presenter = new DownloadTasksPresenter(this);
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscriber methods below only receive
        // events while the activity exists.
        EventBus.getDefault().register(this);//注册刷新当前列表的订阅
    }

    @Override protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitle(getString(R.string.xxm_task_member_trial_money));

        setupViews();

        loadData();
    }

    /**
     * 设置选项(整个选项item)的点击事件,通过flag(isDisEnable)来控制是否开启item的点击事件
     *
     * @param isDisEnable 是否关闭点击事件
     */
    private void setItemClickListeners(boolean isDisEnable) {
        // A null listener turns off taps; each adapter is null-checked because this method can run
        // before setupViews has created them.
        if (isDisEnable) {//关闭选项点击事件
            if (retainAdapter != null) {
                retainAdapter.setOnItemClickListener(null);
            }
            if (ingAdapter != null) {
                ingAdapter.setOnItemClickListener(null);
            }
            if (todoAdapter != null) {
                todoAdapter.setOnItemClickListener(null);
            }
        } else {//开启选项点击事件
            if (retainAdapter != null) {
                retainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        AllDownloadTasks.TrialDownloadTask trialDownloadTask =
                            (AllDownloadTasks.TrialDownloadTask) retainAdapter.getItem(position);

                        TaskNavigator.openRetainDetail(trialDownloadTask);
                    }
                });
            }
            if (ingAdapter != null) {
                ingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        AllDownloadTasks.TrialDownloadTask trialDownloadTask =
                            (AllDownloadTasks.TrialDownloadTask) ingAdapter.getItem(position);

                        TaskNavigator.openTrialDetail(trialDownloadTask);
                    }
                });
            }
            if (todoAdapter != null) {
                todoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        AllDownloadTasks.TrialDownloadTask trialDownloadTask =
                            (AllDownloadTasks.TrialDownloadTask) todoAdapter.getItem(position);

                        onTaskItemClick(trialDownloadTask);
                    }
                });
            }
        }
    }

    /**
     * 初始化视图
     */
    private void setupViews() {

        setRightTips("历史任务", new View.OnClickListener() {//设置右侧选项(历史任务)的点击事件
            @Override public void onClick(View v) {
                TaskNavigator.openTrialHistory();
            }
        });

        //设置刷新和加载
        xxmTaskSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Load-more and refresh both reload the full task set, but load-more is switched off
            // below, so in practice only pull-to-refresh and autoRefresh call this.
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadTasks();
            }
        });

        xxmTaskSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadTasks();
            }
        });
        xxmTaskSmartRefreshLayout.setEnableLoadMore(false);

        //初始化适配器
        retainAdapter = new TaskAdapter(R.layout.xxm_task_item_task_trial, this);
        todoAdapter = new TaskAdapter(R.layout.xxm_task_item_task_trial, this);
        ingAdapter = new TaskAdapter(R.layout.xxm_task_item_task_trial, this);
        // Only the in-progress list shows a countdown, and only that adapter gets a Handler, which
        // is bound to the Looper of the thread running setupViews.
        ingAdapter.setShowCountdown(true);

        ingAdapter.setHandler(new Handler());

        //设置item选项的点击事件
        setItemClickListeners(false);

        //添加分割线
        addDivider(xxm_task_retain_recycle_view);
        addDivider(xxm_task_ing_recycle_view);
        addDivider(xxm_task_todo_recycle_view);

        //管理器的创建
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xxm_task_retain_recycle_view.setLayoutManager(layoutManager);
        xxm_task_retain_recycle_view.setAdapter(retainAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        xxm_task_ing_recycle_view.setLayoutManager(layoutManager1);
        xxm_task_ing_recycle_view.setAdapter(ingAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        xxm_task_ing_recycle_view.setLayoutManager(layoutManager2);
        xxm_task_ing_recycle_view.setAdapter(ingAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        xxm_task_todo_recycle_view.setLayoutManager(layoutManager3);
        xxm_task_todo_recycle_view.setAdapter(todoAdapter);

    }

    /**
     * 刷新当前列表
     *
     * @param event 开启刷新的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onRefreshTaskList(RefreshTaskListEvent event) {
        // Events with a null payload are ignored.
        if (event == null) return;

        // autoRefresh shows the refresh header and fires the OnRefreshListener set in setupViews,
        // which calls presenter.loadTasks.
        xxmTaskSmartRefreshLayout.autoRefresh();
    }

    /**
     * 进行中的任务过期时刷新列表
     *
     * @param trialTaskHolder 过期任务的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onIngTaskExpire(TrialDownloadTaskHolder trialTaskHolder) {
        // Only holders that carry a task trigger a reload.
        if (trialTaskHolder == null || trialTaskHolder.trialDownloadTask == null) {
            return;
        }

        //通过Handler投递刷新列表的任务
        handler.post(new Runnable() {
            @Override public void run() {
                xxmTaskSmartRefreshLayout.autoRefresh();
            }
        });
    }

    //正在进行的任务过期使用
    private Handler handler = new Handler();

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override public void onUiRefreshData(AllDownloadTasks allDownloadTasks) {
        //重置刷新状态
        resetRefreshState();

        // A null response, or one with null data, is shown as a load error instead of an empty
        // list.
        if (EmptyUtils.isNull(allDownloadTasks) || EmptyUtils.isNull(allDownloadTasks.getData())) {
            onUiNoData(getString(R.string.xxm_task_load_data_error));
            return;
        }

        if (EmptyUtils.isListEmpty(allDownloadTasks.getData().ing) && EmptyUtils.isListEmpty(
            allDownloadTasks.getData().todo) && EmptyUtils.isListEmpty(allDownloadTasks.getData().retain)) {
            showEmptyView(null);
            return;
        }

        // 页面的三个列表数据
        List<AllDownloadTasks.TrialDownloadTask> ing = allDownloadTasks.getData().ing;
        List<AllDownloadTasks.TrialDownloadTask> retain = allDownloadTasks.getData().retain;
        List<AllDownloadTasks.TrialDownloadTask> todo = allDownloadTasks.getData().todo;

        //清空adapter中的数据
        UiUtils.clearAdapter(ingAdapter);
        UiUtils.clearAdapter(retainAdapter);
        UiUtils.clearAdapter(todoAdapter);

        //三个list
        if (EmptyUtils.isListEmpty(ing)) {
            if (xxm_task_ing_recycle_view != null) {
                xxm_task_ing_recycle_view.setVisibility(View.GONE);
                xxm_task_ing_layout.setVisibility(View.GONE);
            }
        } else {
            if (xxm_task_ing_recycle_view != null) {
                xxm_task_ing_recycle_view.setVisibility(View.VISIBLE);
                xxm_task_ing_layout.setVisibility(View.VISIBLE);
            }
            // Flag 2 selects the in-progress adapter and title.
            setTaskSection(2, ing);
        }
        if (EmptyUtils.isListEmpty(retain)) {
            if (xxm_task_ing_recycle_view != null) {
                xxm_task_retain_recycle_view.setVisibility(View.GONE);
                xxm_task_retain_layout.setVisibility(View.GONE);
            }
        } else {
            if (xxm_task_ing_recycle_view != null) {
                xxm_task_retain_recycle_view.setVisibility(View.VISIBLE);
                xxm_task_retain_layout.setVisibility(View.VISIBLE);
            }
            // Flag 1 selects the special (retain) adapter and title.
            setTaskSection(1, retain);
        }
        if (EmptyUtils.isListEmpty(todo)) {
            if (xxm_task_todo_recycle_view != null) {
                xxm_task_todo_recycle_view.setVisibility(View.GONE);
                xxm_task_todo_layout.setVisibility(View.VISIBLE);
            }
        } else {
            if (xxm_task_todo_recycle_view != null) {
                xxm_task_todo_recycle_view.setVisibility(View.VISIBLE);
                xxm_task_todo_layout.setVisibility(View.VISIBLE);
            }
            setTaskSection(3, todo);
        }

    }

    /**
     * 设置需要显示的列表
     *
     * @param flag 1:特殊任务 2:进行中的任务 3:未完成的任务
     * @param taskList 列表数据
     */
    private void setTaskSection(int flag, List<AllDownloadTasks.TrialDownloadTask>taskList) {
        //设置列表的头部视图
        View customItemHead = getLayoutInflater().inflate(R.layout.xxm_task_item_task_title, null);
        // A new title header is inflated on every call and given the title that matches the flag.
        TextView tvTitle = (TextView) customItemHead.findViewById(R.id.tv);

        // Flags other than 1, 2 and 3 change nothing, and the inflated header is discarded.
        if (1 == flag) {
            tvTitle.setText(R.string.xxm_task_special_task);// 特殊任务
            // The old header is removed before the new one is added, so repeated refreshes leave
            // exactly one title at the top of the list.
            retainAdapter.removeAllHeaderView();
            retainAdapter.setHeaderView(customItemHead);
            // setNewData replaces the adapter's list, and visibility then follows the adapter's
            // data, so a list passed in empty hides its RecyclerView.
            retainAdapter.setNewData(taskList);
            if (retainAdapter.getData().isEmpty()) {
                xxm_task_retain_recycle_view.setVisibility(View.GONE);
            } else {
                xxm_task_retain_recycle_view.setVisibility(View.VISIBLE);

            }

        } else if (2 == flag) {
            tvTitle.setText(R.string.xxm_task_ing_task);// 进行中的任务
            ingAdapter.removeAllHeaderView();
            ingAdapter.setHeaderView(customItemHead);
            ingAdapter.setNewData(taskList);
            if (ingAdapter.getData().isEmpty()) {
                xxm_task_ing_recycle_view.setVisibility(View.GONE);
            } else {
                xxm_task_ing_recycle_view.setVisibility(View.VISIBLE);
            }
        } else if (3 == flag) {
            xxm_task_todo_recycle_view.setAdapter(todoAdapter);
            tvTitle.setText(R.string.xxm_task_todo_task);// 还未完成的任务
            todoAdapter.removeAllHeaderView();
            todoAdapter.setHeaderView(customItemHead);
            todoAdapter.setNewData(taskList);
            if (todoAdapter.getData().isEmpty()) {
                xxm_task_todo_recycle_view.setVisibility(View.GONE);
            } else {
                xxm_task_todo_recycle_view.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 没有数据或者出错的情况,显示错误信息
     *
     * @param msg 错误信息
     */
    @Override public void onUiNoData(String msg) {
        // Both a load failure and a null response from onUiRefreshData end up in the base
        // activity's load-error view.
        showLoadError(msg);
    }

    /**
     * 成功接到任务后的回调
     *
     * @param receiveTask 接到任务的实体类
     */
    @Override public void onUiReceiveOneTaskSuccess(ReceiveTask receiveTask) {
        // Closes the loading indicator that onTaskConfirm showed before sending the request.
        dismissLoading();

        //刷新任务列表
        xxmTaskSmartRefreshLayout.autoRefresh();
        // The detail screen is opened for a result with the userTaskId from the receive response.
        TaskNavigator.openTrialDetailForResult(this, receiveTask.getData().userTaskId);//跳转到详情页面
    }

    /**
     * 接任务失败时提示用户
     *
     * @param msg 提示信息
     */
    @Override public void onUiReceiveOneTaskFail(String msg) {
        // The failure message from the presenter goes straight into a toast, and the loading
        // indicator shown by onTaskConfirm is closed.
        UiUtils.showToast(getApplicationContext(), msg);
        dismissLoading();
    }

    /**
     * 点击列表后的跳转的回调
     *
     * @param trialDownloadTask 被点击的任务
     */
    @Override protected void onTaskItemClick(AllDownloadTasks.TrialDownloadTask trialDownloadTask) {
        // A null task does nothing.
        if (trialDownloadTask == null) {
            return;
        }
        //没有进行中的任务，直接领取
        if (ingAdapter.getData().isEmpty()) {
            onTaskConfirm(trialDownloadTask);
        } else {
            showGiveTaskDialog(trialDownloadTask);
        }
    }

    /**
     * 确定接的回调
     *
     * @param trialDownloadTask 要领取的任务
     */
    @Override protected void onTaskConfirm(AllDownloadTasks.TrialDownloadTask trialDownloadTask) {
        // The loading indicator stays up until onUiReceiveOneTaskSuccess or onUiReceiveOneTaskFail
        // closes it.
        showLoading(null);
        // Example: two in-progress tasks give ignoreIng = 1, and an empty or null in-progress list
        // leaves it at 0.
        int ignoreIng = 0;//有进行中的任务时为1
        if (ingAdapter.getData() != null && ingAdapter.getData().size() > 0) {
            ignoreIng = 1;
        }

        //接收任务的请求
        presenter.receiveTask(trialDownloadTask.getId(), ignoreIng);
    }
}
