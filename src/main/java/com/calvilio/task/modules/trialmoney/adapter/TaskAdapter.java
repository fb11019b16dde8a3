/*
 * Binds downloadable trial tasks to rows and, when countdown mode is on, runs a timer per row.
 * Every bind goes through bindItemBackground, which picks a row background by position and then
 * hands over to the base binding that leads to convert and bindTask. In countdown mode each holder
 * reposts itself on the shared handler every second, lowers the task's own countdown and, once it
 * reaches zero, posts a TrialDownloadTaskHolder event carrying the task to the default EventBus.
 * setHandler must be called before binding in countdown mode, since startCountdown uses the
 * handler directly.
 */
package com.calvilio.task.modules.trialmoney.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.download.ImageLoader;
import app.download.TextFormat;
import app.download.TrialDownloadTaskHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvilio.biz.entity.task.task.AllDownloadTasks;
import com.calvilio.task.R;

import org.greenrobot.eventbus.EventBus;

public class TaskAdapter extends BaseQuickAdapter {
    private boolean showCountdown = false;
    private Handler handler;
    private Context context;

    public TaskAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public void setShowCountdown(boolean showCountdown) {
        this.showCountdown = showCountdown;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTask((TaskHolder) helper, (AllDownloadTasks.TrialDownloadTask) item);
    }

    /**
     * Both overloads route through bindItemBackground, so every bind path sets the background
     * before the base binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemBackground((TaskHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItemBackground((TaskHolder) holder, position);
    }

    public void bindItemBackground(TaskHolder holder, int position) {
        // Only the last position gets the rounded-bottom background: with 5 items, position 4
        // equals getItemCount() - 1, while positions 0 to 3 get the plain selector.
        if (position == getItemCount() - 1) {
            if (holder != null) {
                holder.itemView.setBackgroundResource(R.drawable.xxm_task_download_btn_white_gray_bottom_corners_selector);
            }
        } else {
            if (holder != null) {
                holder.itemView.setBackgroundResource(R.drawable.xxm_task_download_btn_white_gray_selector);
            }
        }
        // A super call runs the base class's binding, not these overrides, so there is no
        // recursion.
        super.onBindViewHolder(holder, position);
    }

    protected void bindTask(TaskHolder helper, AllDownloadTasks.TrialDownloadTask trialDownloadTask) {
        helper.titleView.setText(trialDownloadTask.getTitle());
        // The plain description is set only when no timer applies or the countdown is already 0 or
        // less; in countdown mode the timer text below replaces it anyway.
        if (!showCountdown || trialDownloadTask.getCountdown() <= 0) {
            helper.descView.setText(trialDownloadTask.getDesc());
        }
        helper.coinView.setText(trialDownloadTask.getRewardText());
        // An empty or null member reward hides the special-reward label and the VIP amount
        // together.
        if (TextUtils.isEmpty(trialDownloadTask.getMemberRewardText())) {
            helper.specialRewardView.setVisibility(View.GONE);
            helper.vipCoinView.setVisibility(View.GONE);
        } else {
            helper.specialRewardView.setVisibility(View.VISIBLE);
            helper.vipCoinView.setVisibility(View.VISIBLE);
            helper.vipCoinView.setText(trialDownloadTask.getMemberRewardText());
        }
        if (showCountdown) {
            String timerString = context.getString(R.string.xxm_task_trial_task_timer,
                    TextFormat.formatClock(trialDownloadTask.getCountdown()));
            helper.descView.setText(timerString);
            // The context reaches the holder before the timer starts, because run needs it to
            // format each tick's text.
            helper.setContext(context);
            helper.startCountdown(handler, trialDownloadTask);
        }
        ImageLoader.loadCornerImage(context, trialDownloadTask.getIcon(), helper.iconView);
    }


    public static class TaskHolder extends BaseViewHolder implements Runnable {

        ImageView iconView;
        TextView titleView;
        TextView descView;
        TextView coinView;
        TextView specialRewardView;
        TextView vipCoinView;
        private Context context;

        public void setContext(Context context) {
            this.context = context;
        }

        public TaskHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.xxm_task_item_task_icon_iv);
            titleView = (TextView) view.findViewById(R.id.xxm_task_item_task_title_tv);
            descView = (TextView) view.findViewById(R.id.xxm_task_item_task_desc_tv);
            coinView = (TextView) view.findViewById(R.id.xxm_task_item_task_coin_tv);

            specialRewardView = (TextView) view.findViewById(R.id.xxm_task_item_task_special_reward_tv);
            vipCoinView = (TextView) view.findViewById(R.id.xxm_task_item_task_vip_coin_tv);

        }

        private Handler handler;
        AllDownloadTasks.TrialDownloadTask task;

        /**
         * Pending ticks for this holder are removed first, so a recycled holder rebound to a new
         * task never runs two timers; a countdown already at 0 or below sends the finished event
         * at once.
         */
        public void startCountdown(Handler handler, AllDownloadTasks.TrialDownloadTask task) {
            this.handler = handler;
            this.task = task;
            handler.removeCallbacks(this);
            if (task.getCountdown() <= 0) {
                notifyCountdownFinished();
                return;
            }
            handler.postDelayed(this, 1000);
        }

        /**
         * Stops further ticks, then announces the task through EventBus wrapped in a
         * TrialDownloadTaskHolder.
         */
        private void notifyCountdownFinished() {
            handler.removeCallbacks(this);
            TrialDownloadTaskHolder holder = new TrialDownloadTaskHolder();
            holder.trialDownloadTask = task;
            EventBus.getDefault()
                    .post(holder);
        }

        // Ticks once a second and updates the timer text until the countdown ends.
        @Override
        public void run() {
            if (task == null) {
                handler.removeCallbacks(this);
                return;
            }
            // The new value is written back into the task item, so a later rebind resumes from it.
            // E.g. countdown 2 becomes 1 and reposts; the next tick makes it 0, sends the finished
            // event, stops, and the text shows 0.
            int countdown = task.getCountdown() - 1;
            if (countdown <= 0) {
                notifyCountdownFinished();
            } else {
                handler.postDelayed(this, 1000);
            }
            task.setCountdown(countdown);
            String timerString = context.getString(R.string.xxm_task_trial_task_timer,
                    TextFormat.formatClock(task.getCountdown()));
            descView.setText(timerString);
        }
    }
}
