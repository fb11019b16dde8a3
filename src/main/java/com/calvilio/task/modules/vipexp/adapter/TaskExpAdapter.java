/*
 * Fills one list row per collect-download task on the VIP experience page. BaseQuickAdapter calls
 * convert for each position, and convert hands off to bindTask. bindTask writes the icon, title,
 * reward text and description into views that TaskHolder looked up once, when the row was created.
 * The context passed in is kept only to load the icon image.
 */
package com.calvilio.task.modules.vipexp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.download.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.task.R;

/**
 * 体验卡adapter
 */
public class TaskExpAdapter extends BaseQuickAdapter<AllCollectTasks.CollectDownloadTask, TaskExpAdapter.TaskHolder> {
    /**
     * Used only by ImageLoader to load row icons; the owning screen supplies it.
     */
    private Context context;

    /**
     * layoutResId is the row layout that BaseQuickAdapter inflates for every item, so it must
     * contain the view ids that TaskHolder looks up.
     */
    public TaskExpAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(TaskHolder helper, AllCollectTasks.CollectDownloadTask item) {
        bindTask(helper, item);
    }

    protected void bindTask(final TaskHolder holder, AllCollectTasks.CollectDownloadTask task) {
        // Loads the task's icon with rounded corners into the holder's image view.
        ImageLoader.loadCornerImage(context, task.getIcon(), holder.icon);

        //标题
        holder.title.setText(task.getTitle());

        //金币
        String rewardText = task.getRewardText();
        // The reward text is shown exactly as the task supplies it, with no formatting here.
        holder.coin.setText(rewardText);
        //描述
        holder.desc.setText(task.getDesc());
    }


    /**
     * Caches the row's child views so that binding does not search the view tree again for each
     * item.
     */
    public static class TaskHolder extends BaseViewHolder implements Runnable {
        ImageView icon;
        TextView title;
        TextView coin;
        TextView desc;
        TextView startButton;

        public TaskHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.xxm_task_item_exp_icon_iv);
            title = itemView.findViewById(R.id.xxm_task_item_exp_title_tv);
            coin = itemView.findViewById(R.id.xxm_task_item_exp_coin_tv);
            desc = itemView.findViewById(R.id.xxm_task_item_exp_desc_tv);
            startButton = itemView.findViewById(R.id.xxm_task_item_exp_start_tv);
        }

        @Override
        public void run() {}
    }
}
