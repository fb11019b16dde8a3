/*
 * Attaches RetainDetailActivity's list view and its two header text views. The constructor first
 * runs the base-class binding and then looks up each view by id in the source view. unbind clears
 * the three fields again before the base class clears its own.
 */
package com.calvilio.task.modules.retaindetail.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.TaskListBaseActivity_ViewBinding;

public class RetainDetailActivity_ViewBinding extends TaskListBaseActivity_ViewBinding {
  /**
   * Becomes null once unbind has run; this is how a repeated unbind is detected.
   */
  private RetainDetailActivity target;

  @UiThread
  public RetainDetailActivity_ViewBinding(RetainDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.xxm_task_retain_detail_recycle_view = Utils.findRequiredViewAsType(source, R.id.xxm_task_retain_detail_recycle_view, "field 'xxm_task_retain_detail_recycle_view'", RecyclerView.class);
    target.xxm_task_retain_detail_top_reward_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_retain_detail_top_reward_tv, "field 'xxm_task_retain_detail_top_reward_tv'", TextView.class);
    target.xxm_task_retain_detail_top_reward_unit_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_retain_detail_top_reward_unit_tv, "field 'xxm_task_retain_detail_top_reward_unit_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RetainDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxm_task_retain_detail_recycle_view = null;
    target.xxm_task_retain_detail_top_reward_tv = null;
    target.xxm_task_retain_detail_top_reward_unit_tv = null;

    super.unbind();
  }
}
