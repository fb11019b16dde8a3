/*
 * Fills each row of the audit list from an AuditTask: the icon, title, reward, submit time, a
 * status label, a status color and the failure-reason block. convert hands every row to bindTask,
 * which reads the row's child views from TaskHolder. The holder finds those views once by id when
 * it is built, so binding only sets images, text, color and visibility.
 */
package com.calvilio.task.modules.viptasksaudit.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.download.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvilio.biz.entity.task.task.AllAuditTasks;
import com.calvilio.task.R;

public class TaskAuditAdapter extends BaseQuickAdapter<AllAuditTasks.AuditTask, BaseViewHolder> {

    /**
     * Used to load the icon and to read color resources while binding.
     */
    private Context context;

    public TaskAuditAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllAuditTasks.AuditTask item) {
        // The cast requires every holder passed here to be a TaskHolder; any other holder type
        // throws ClassCastException.
        bindTask((TaskHolder) helper, item);
    }

    protected void bindTask(TaskAuditAdapter.TaskHolder holder, AllAuditTasks.AuditTask task) {
        ImageLoader.loadCornerImage(context, task.getIcon(), holder.iconView);

        holder.titleView.setText(task.getTitle());
        holder.rewardView.setText(task.getRewardText());
        holder.timeView.setText(task.getSubmitTimeText());

        // Status text from the task takes precedence. Only when it is empty is the label chosen
        // from the flags, checked in the order auditing, success, fail; if none is set, the row
        // keeps the label it last showed.
        if (TextUtils.isEmpty(task.getAuditStatusText())) {
            if (task.isAuditing()) {
                holder.resultView.setText("审核中");
            }
            else if (task.isSuccess()) {
                holder.resultView.setText("审核成功");
            }
            else if (task.isFail()) {
                holder.resultView.setText("审核失败");
            }
        }
        else {
            holder.resultView.setText(task.getAuditStatusText());
        }

        // Failed tasks get red text and a visible reason block; every other state, including
        // auditing, gets green text with the block hidden. Both branches set the color and the
        // visibility, so a recycled row never keeps the previous task's look.
        if (task.isFail()) {  // 审核失败
            holder.resultView.setTextColor(context.getResources().getColor(R.color.xxm_task_color_fe0139));
            holder.failReasonLayout.setVisibility(View.VISIBLE);
        }
        else {
            holder.resultView.setTextColor(context.getResources().getColor(R.color.xxm_task_color_22ac38));
            holder.failReasonLayout.setVisibility(View.GONE);
        }

        // An empty remark clears the remark text in the recycled view; the block is hidden
        // only when the task is not failed.
        if (!TextUtils.isEmpty(task.getAuditRemark())) {
            // The remark is parsed as HTML, so tags in it render as styled text instead of
            // appearing literally.
            Spanned spanned = Html.fromHtml(task.getAuditRemark());
            holder.failReasonDetailView.setText(spanned);
        }
        else {
            holder.failReasonDetailView.setText("");
        }
    }

    /**
     * Caches the row's child views. The activity's click handler looks up the fail-reason icon and
     * detail layout again by id to expand or collapse the detail.
     */
    public static class TaskHolder extends BaseViewHolder implements Runnable {

        ImageView iconView;
        TextView titleView;
        TextView rewardView;
        TextView timeView;
        TextView resultView;

        LinearLayout failReasonLayout;
        ImageView failReasonIconView;
        LinearLayout failReasonDetailLayout;
        TextView failReasonDetailView;

        public TaskHolder(View view) {
            super(view);

            iconView = view.findViewById(R.id.xxm_task_item_audit_icon_iv);
            titleView = view.findViewById(R.id.xxm_task_item_audit_title_tv);
            titleView = view.findViewById(R.id.xxm_task_item_audit_title_tv);
            rewardView = view.findViewById(R.id.xxm_task_item_audit_coin_tv);
            timeView = view.findViewById(R.id.xxm_task_item_audit_time_tv);

            resultView = view.findViewById(R.id.xxm_task_item_audit_result_tv);

            failReasonLayout = view.findViewById(R.id.xxm_task_item_task_audit_fail_reason_layout);
            failReasonIconView = view.findViewById(R.id.xxm_task_item_task_audit_fail_reason_iv);
            failReasonDetailLayout = view.findViewById(R.id.xxm_task_item_task_audit_fail_reason_detail_layout);
            failReasonDetailView = view.findViewById(R.id.xxm_task_item_task_audit_fail_reason_detail_tv);
        }

        @Override
        public void run() {
        }
    }

}
