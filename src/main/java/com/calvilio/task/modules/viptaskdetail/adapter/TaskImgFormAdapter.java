/*
 * Lists the image fields of a VIP task form; each row shows a name, an example picture, the chosen
 * image and an index. Clicks are not handled here. Tapping the example posts a SelectionState
 * holding that one picture, and tapping the chosen slot posts a VipTaskDetailHolder carrying the
 * entity. Both go to the default EventBus for other code to act on. The entity's value holds the
 * chosen image, and the close button clears it.
 */
package com.calvilio.task.modules.viptaskdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.download.ImageLoader;
import app.download.SelectionState;
import app.download.VipTaskDetailHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;
import com.calvilio.task.R;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class TaskImgFormAdapter extends BaseQuickAdapter<AllVipTaskDetail.CollectEntity, TaskImgFormAdapter.TaskHolder> {

  private Context context;

  public TaskImgFormAdapter(int layoutResId, Context context) {
    super(layoutResId);
    this.context = context;
  }

  @Override
  protected void convert(TaskHolder helper, AllVipTaskDetail.CollectEntity item) {
    bindHolder(helper, item);
  }

  /**
   * Runs on every bind, including when a holder is reused for another entity, so it sets every
   * listener again and resets the image and close button before applying this entity's state.
   */
  protected void bindHolder(final TaskHolder holder, final AllVipTaskDetail.CollectEntity entity) {
    holder.nameView.setText(entity.getName());
    ImageLoader.loadCornerImage(context, entity.getExample(), holder.previewView);
    holder.closeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Clearing the value makes the next bind show the default image; the views are also reset
        // here so the change appears without a rebind.
        entity.setValue(null);

        holder.selectView.setImageResource(R.drawable.xxm_task_vip_task_detail_default_img);
        holder.closeView.setVisibility(View.GONE);
      }
    });
    holder.previewView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        SelectionState selectionState = new SelectionState();
        // The event always carries exactly one name, the example address, with count 1.
        selectionState.setNames(Collections.singletonList(entity.getExample()));
        selectionState.setCount(1);
        EventBus.getDefault().post(selectionState);
      }
    });
    holder.selectView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        VipTaskDetailHolder vipTaskDetailHolder = new VipTaskDetailHolder();
        // The entity object itself travels in the event, so a receiver that sets its value changes
        // this adapter's item.
        vipTaskDetailHolder.collectEntity = entity;
        EventBus.getDefault().post(vipTaskDetailHolder);
      }
    });
    // Reset first, because a recycled holder still shows the previous entity's image and close
    // button.
    holder.closeView.setVisibility(View.GONE);
    holder.selectView.setImageResource(R.drawable.xxm_task_vip_task_detail_default_img);
    if (!TextUtils.isEmpty(entity.getValue())) {

      ImageLoader.loadRoundedImage(context, R.drawable.xxm_task_vip_task_detail_default_img, R.drawable.xxm_task_vip_task_detail_default_img, entity.getValue(), holder.selectView);

      holder.closeView.setVisibility(View.VISIBLE);
    }
    // Integer.toString keeps setText from treating the int as a string resource id.
    holder.numberView.setText(Integer.toString(entity.getLocalIndex()));
  }

  /**
   * Looks up the row's five views once, when the holder is created, so later binds don't search
   * the layout again.
   */
  public static class TaskHolder extends BaseViewHolder implements Runnable {

    TextView nameView;
    ImageView previewView;
    ImageView selectView;
    ImageView closeView;
    TextView numberView;

    public TaskHolder(View view) {
      super(view);
      nameView = (TextView) view.findViewById(R.id.xxm_task_vip_task_detail_img_name_tv);
      previewView = (ImageView) view.findViewById(R.id.xxm_task_vip_task_detail_preview_img_iv);
      selectView = (ImageView) view.findViewById(R.id.xxm_task_vip_task_detail_select_img_iv);
      closeView = (ImageView) view.findViewById(R.id.xxm_task_vip_task_detail_close_iv);
      numberView = (TextView) view.findViewById(R.id.xxm_task_vip_task_detail_img_number_tv);
    }

    @Override
    public void run() {

    }
  }
}
