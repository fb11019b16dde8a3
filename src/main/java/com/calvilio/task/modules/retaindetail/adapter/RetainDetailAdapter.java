/*
 * Adapter for retain reward rows. Each bind sets the texts and the icon, plus a button whose label
 * and click both follow the same claimable check. Tapping a claimable row posts a
 * RetainDetailHolder carrying the item on the default EventBus. A timer-based row that is not yet
 * claimable opens the retain guide dialog instead.
 */
package com.calvilio.task.modules.retaindetail.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.download.AccGuideDialog;
import app.download.ImageLoader;
import app.download.RetainDetailHolder;
import app.download.TaskMonitorManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvilio.biz.entity.task.task.AllRetainDetail;
import com.calvilio.task.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the retain rewards of one task; an available row's button posts the claim event, a row
 * that waits for its use starts the use step until the monitor has counted its app's use time.
 */
public class RetainDetailAdapter extends BaseQuickAdapter<AllRetainDetail.RetainDetail, BaseViewHolder> {
    private Context context;
    private Handler handler;

    public RetainDetailAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void stopCountdown() {
        handler = null;
    }

    /** Available, or its app has been used for the item's use time. */
    private boolean claimable(AllRetainDetail.RetainDetail item) {
        // Reads as available, or timer-based and timed out, because && binds tighter than ||. For
        // example, a timer row whose isAvailable is false becomes claimable only once the monitor
        // reports its package and id as timed out.
        return item.isAvailable() || item.isAvailableWhenTimer()
                && TaskMonitorManager.getInstance(context.getApplicationContext()).isTimeout(item.getAppPkg(), item.getId());
    }

    @Override
    protected void convert(BaseViewHolder helper, final AllRetainDetail.RetainDetail item) {
        helper.setText(R.id.xxm_task_item_retain_title_tv, item.getAppName());
        helper.setText(R.id.xxm_task_item_retain_desc_tv, item.getUseTimeText());
        helper.setText(R.id.xxm_task_item_retain_reward_tv, item.getRewardText());
        // Label order: finished wins, then claimable, then timer-based, otherwise unfinished. A
        // timer row that has not timed out therefore gets the try-it label.
        helper.setText(R.id.xxm_task_item_retain_btn_tv, item.isFinished() ? "已领取" : claimable(item) ? "领取" : item.isAvailableWhenTimer() ? "去体验" : "未完成");
        // A new listener is set on every bind because rows are recycled and must act on their
        // current item.
        helper.getView(R.id.xxm_task_item_retain_btn_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (claimable(item)) {
                    RetainDetailHolder holder = new RetainDetailHolder();
                    holder.retainDetail = item;
                    EventBus.getDefault().post(holder);
                } else if (item.isAvailableWhenTimer()) {
                    AccGuideDialog.getInstance().showRetainDialog(context, item);
                }
            }
        });
        ImageLoader.loadCornerImage(context, item.getAppIcon(), (android.widget.ImageView) helper.getView(R.id.xxm_task_item_retain_icon_iv));
    }
}
