/*
 * Binds task history records to list rows: convert casts each holder and item to the history types
 * and hands them to bindHistory, which fills icon, title, receive time and status text. Closed
 * records also get a highlighted status color and a visible fail-reason section whose detail text
 * comes from the record's remark. TaskHolder looks up each row view once when it is built, so
 * binding only sets values.
 */
package com.calvilio.task.modules.trialhistory.adapter;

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
import com.calvilio.biz.entity.task.task.AllTaskHistory;
import com.calvilio.task.R;

public class TrialHistoryAdapter extends BaseQuickAdapter {

    private Context context;

    public TrialHistoryAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The casts assume the adapter receives only AllTaskHistory.History items and creates
        // TaskHolder rows; any other item or holder type throws ClassCastException here.
        bindHistory((TaskHolder) helper, (AllTaskHistory.History) item);
    }


    protected void bindHistory(TaskHolder helper, AllTaskHistory.History history) {
        ImageLoader.loadCornerImage(context, history.getIcon(), helper.iconView);
        helper.titleView.setText(history.getTitle());
        helper.timeView.setText(history.getReceiveTimeText());
        helper.resultView.setText(history.getStatusText());
        // Only closed records show the fail-reason section; for all others it is GONE, so it takes
        // no space in the row. The status color is set only in the closed branch.
        if (history.isClose()) {
            helper.resultView.setTextColor(context.getResources().getColor(R.color.xxm_task_color_fe0139));
            helper.failReasonLayout.setVisibility(View.VISIBLE);
        } else {
            helper.failReasonLayout.setVisibility(View.GONE);
        }
        // An empty or null remark clears the detail text. A non-empty remark is rendered
        // as HTML, so any markup in it is shown as styled text.
        if (!TextUtils.isEmpty(history.getRemark())) {
            Spanned spanned = Html.fromHtml(history.getRemark());
            helper.failReasonDetail.setText(spanned);
        } else {
            helper.failReasonDetail.setText("");
        }
    }

    public static class TaskHolder extends BaseViewHolder implements Runnable {

        ImageView iconView;
        TextView titleView;
        TextView timeView;
        TextView resultView;

        LinearLayout failReasonLayout;
        ImageView failReasonIcon;
        LinearLayout failReasonDetailLayout;
        TextView failReasonDetail;

        /**
         * Each lookup runs once per holder; an id missing from the row layout leaves its field
         * null, and binding that field would then throw.
         */
        public TaskHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.xxm_task_item_history_icon_iv);
            titleView = (TextView) view.findViewById(R.id.xxm_task_item_history_title_tv);
            timeView = (TextView) view.findViewById(R.id.xxm_task_item_history_time_tv);
            resultView = (TextView) view.findViewById(R.id.xxm_task_item_history_result_tv);

            failReasonLayout = (LinearLayout) view.findViewById(R.id.xxm_task_item_task_history_fail_reason_layout);
            failReasonIcon = (ImageView) view.findViewById(R.id.xxm_task_item_task_history_fail_reason_iv);
            failReasonDetailLayout = (LinearLayout) view.findViewById(R.id.xxm_task_item_task_history_fail_reason_detail_layout);
            failReasonDetail = (TextView) view.findViewById(R.id.xxm_task_item_task_history_fail_reason_detail_tv);
        }

        @Override
        public void run() {

        }
    }
}
