/*
 * Adapter for collect-task rows whose tabType picks which row views show and how the description
 * behaves. onBindViewHolder first sets the row background by whether it is the last position, then
 * lets BaseQuickAdapter bind, which reaches convert and bindTask. On tab 2 each TaskHolder runs
 * its own once-a-second countdown on the handler given by setHandler, rewriting its description
 * and posting a CollectDownloadTaskHolder on EventBus when time runs out. setHandler must be
 * called before tab 2 rows bind, because startCountdown uses that handler directly.
 */
package com.calvilio.task.modules.viptasks.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.download.CollectDownloadTaskHolder;
import app.download.ImageLoader;
import app.download.TextFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.task.R;

import org.greenrobot.eventbus.EventBus;

public class TaskCollectAdapter extends BaseQuickAdapter {
    /**
     * Defaults to 1; the activity sets 1 to 4 per list right after construction.
     */
    private int tabType = 1;
    private Handler handler;
    private Context context;


    public TaskCollectAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        applyItemBackground((TaskHolder) holder, position);
    }

    public void applyItemBackground(final TaskHolder holder, int position) {
        // Only the row at getItemCount() - 1 gets the bottom-rounded background, every other row
        // gets the plain selector.
        if (position == (getItemCount() - 1)) {
            if (holder != null) {
                holder.itemView.setBackgroundResource(R.drawable.xxm_task_download_btn_white_gray_bottom_corners_selector);
            }
        } else {
            if (holder != null) {
                holder.itemView.setBackgroundResource(R.drawable.xxm_task_download_btn_white_gray_selector);
            }
        }
        // Runs after the background is set; this super call is what leads to convert for the row.
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTask((TaskHolder) helper, (AllCollectTasks.CollectDownloadTask) item);
    }

    protected void bindTask(TaskHolder holder, AllCollectTasks.CollectDownloadTask task) {
        holder.titleView.setText(task.getTitle());

        // 进行中且有倒计时的任务，描述由倒计时文本显示
        if (2 != tabType || task.getCountdown() <= 0) {
            holder.descView.setText(task.getDesc());
        }
        holder.coinView.setText(task.getRewardText());

        if (3 == tabType) {// 会员专享，没有Vip的用户点击后弹出会员购买提示
            if (task.isNonMemberExperience()) {
                holder.vipTagView.setVisibility(View.GONE);

            } else {
                holder.vipTagView.setVisibility(View.GONE);
            }
            holder.startView.setVisibility(View.VISIBLE);
        }

        if (4 == tabType) {// 体验任务
            holder.vipTagView.setVisibility(View.GONE);
            holder.startView.setVisibility(View.VISIBLE);
        }

        if (2 == tabType) {// 进行中的任务，有倒计时
            // The countdown drops by one every 1000 ms, so it is a count of seconds formatted as a
            // clock.
            String text = context.getString(R.string.xxm_task_trial_task_timer, TextFormat.formatClock(task.getCountdown()));
            holder.descView.setText(text);
            holder.startView.setVisibility(View.GONE);
            holder.setContext(context);
            // The holder keeps the context and task so its own run() can redraw the timer text
            // without the adapter.
            holder.startCountdown(handler, task);

        } else if (1 == tabType) {
            holder.startView.setVisibility(View.GONE);
        }

        ImageLoader.loadCornerImage(context, task.getIcon(), holder.iconView);
    }

    /**
     * Each holder is its own Runnable, so a handler can post and remove exactly this row's tick.
     */
    public static class TaskHolder extends BaseViewHolder implements Runnable {
        ImageView iconView;
        TextView titleView, descView, coinView, startView;
        ImageView vipTagView;

        AllCollectTasks.CollectDownloadTask task;
        private Handler handler;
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
            startView = (TextView) view.findViewById(R.id.xxm_task_item_task_start_tv);
            vipTagView = (ImageView) view.findViewById(R.id.xxm_task_item_task_vip_tag_tv);
        }

        public void startCountdown(Handler handler, AllCollectTasks.CollectDownloadTask task) {
            this.handler = handler;
            this.task = task;
            // Removes any pending tick first so a recycled holder rebound to another task never
            // has two ticks queued.
            handler.removeCallbacks(this);
            // A negative countdown never ticks; zero or more schedules the first tick one second
            // later.
            if (task.getCountdown() < 0) {
                return;
            }
            handler.postDelayed(this, 1000);
        }

        @Override
        public void run() {
            if (task == null) {
                handler.removeCallbacks(this);
                return;
            }
            // Example from 3: ticks make it 2 and then 1; at 1 the test holds, the expiry event is
            // posted, no further tick is queued and the value becomes 0.
            if (task.getCountdown() - 1 <= 0) {
                handler.removeCallbacks(this);
                CollectDownloadTaskHolder collectDownloadTaskHolder = new CollectDownloadTaskHolder();
                collectDownloadTaskHolder.collectDownloadTask = task;

                // The activity subscribes to this event and reloads the whole task list.
                EventBus.getDefault().post(collectDownloadTaskHolder);

            } else {
                handler.postDelayed(this, 1000);
            }
            // Decrements the shared task object itself, so a later rebind of the row starts from
            // the current value.
            task.setCountdown(task.getCountdown() - 1);
            String text = context.getString(R.string.xxm_task_trial_task_timer, TextFormat.formatClock(task.getCountdown()));
            descView.setText(text);
        }
    }
}
