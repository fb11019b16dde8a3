/*
 * A base for task list screens that owns a SmartRefreshLayout bound by id. loadData starts an
 * automatic refresh, which shows the header and runs whatever refresh listener the subclass has
 * set. When loading ends, the subclass calls resetRefreshState to stop both indicators and hide
 * the state page. Subclasses override onTaskItemClick and onTaskConfirm, and onTaskConfirm is
 * reached through showGiveTaskDialog.
 */
package com.calvilio.task.base.ui;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.calvilio.biz.entity.task.task.AllDownloadTasks;
import com.calvilio.biz.widget.CommonDialog;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The task lists: a pull-to-refresh list whose refresh listener loads the data, started by
 * loadData; empty and error pages; receiving a task, with a confirmation when
 * another one is in progress.
 */
public abstract class TaskListBaseActivity extends WithBackBaseActivity {
    /**
     * Protected so subclasses can set their refresh and load-more listeners on it.
     */
    @BindView(R2.id.xxm_task_smart_refresh_layout)
    protected SmartRefreshLayout xxmTaskSmartRefreshLayout;

    @Override
    protected void loadData() {
        super.loadData();
        // autoRefresh triggers the refresh listener, so the actual loading happens in that
        // listener rather than here.
        xxmTaskSmartRefreshLayout.autoRefresh();
    }

    /**
     * Takes the empty or error page away and loads the list again.
     */
    protected void clearAdapterPlaceholder() {
        // Only reloads; the state page is hidden by resetRefreshState when the subclass calls it
        // after the load.
        loadData();
    }

    /**
     * Ends the refresh and load-more indicators and takes the empty or error page away.
     */
    @Override
    protected void resetRefreshState() {
        xxmTaskSmartRefreshLayout.finishRefresh();
        // Both indicators are finished whichever one was running, so one method ends both a
        // refresh and a load-more.
        xxmTaskSmartRefreshLayout.finishLoadMore();
        hideStateView();
    }

    protected void addDivider(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    protected void showEmptyView(String text) {
        // Null or empty text falls back to the default message, so showEmptyView(null) and
        // showEmptyView("") both show it with the empty-list image.
        showStateView(TextUtils.isEmpty(text) ? "这里还什么都没有,点击刷新" : text, R.drawable.xxm_task_none_img);
    }

    /**
     * Asks before receiving a task while another is in progress; yes goes on to onTaskConfirm.
     */
    protected void showGiveTaskDialog(final AllDownloadTasks.TrialDownloadTask task) {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setMessage("你有正在进行的任务，领取新任务将放弃它，是否继续?");
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no task is received.
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("继续领取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first, then the subclass hook runs with the same task the
                // dialog was opened for.
                dialog.dismiss();
                onTaskConfirm(task);
            }
        });
        dialog.show();
    }

    /**
     * Empty hooks; a subclass decides what a tap or a confirmed receive does.
     */
    protected void onTaskItemClick(AllDownloadTasks.TrialDownloadTask task) {
    }

    protected void onTaskConfirm(AllDownloadTasks.TrialDownloadTask task) {
    }
}
