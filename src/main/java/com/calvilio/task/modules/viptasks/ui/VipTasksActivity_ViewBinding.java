/*
 * Connects the VIP tasks screen's fields to views in its layout. The constructor looks up each
 * required view by id, casts the text, scroll and four list views to their types, and stores each
 * in the activity; unbind drops those references. The parent binding handles the fields of the
 * base activity, so it runs first when binding and last when unbinding.
 */
package com.calvilio.task.modules.viptasks.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.TaskListBaseActivity_ViewBinding;

public class VipTasksActivity_ViewBinding extends TaskListBaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs; once it is null, the bindings count as cleared.
   */
  private VipTasksActivity target;

  @UiThread
  public VipTasksActivity_ViewBinding(VipTasksActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id, so the layout must
    // contain all ten ids bound here.
    target.xxmTaskVipTaskCheckedTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_task_checked_tv, "field 'xxmTaskVipTaskCheckedTv'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_money_sv, "field 'mScrollView'", NestedScrollView.class);
    target.xxm_task_audit_recycle_view = Utils.findRequiredViewAsType(source, R.id.xxm_task_audit_recycle_view, "field 'xxm_task_audit_recycle_view'", RecyclerView.class);
    target.xxm_task_ing_recycle_view = Utils.findRequiredViewAsType(source, R.id.xxm_task_ing_recycle_view, "field 'xxm_task_ing_recycle_view'", RecyclerView.class);
    target.xxm_task_todo_recycle_view = Utils.findRequiredViewAsType(source, R.id.xxm_task_todo_recycle_view, "field 'xxm_task_todo_recycle_view'", RecyclerView.class);
    target.xxm_task_exp_recycle_view = Utils.findRequiredViewAsType(source, R.id.xxm_task_exp_recycle_view, "field 'xxm_task_exp_recycle_view'", RecyclerView.class);
    // The four section containers are kept as plain View, so their layout type does not matter to
    // this binding.
    target.xxm_task_exp_layout = Utils.findRequiredView(source, R.id.xxm_task_exp_layout, "field 'xxm_task_exp_layout'");
    target.xxm_task_audit_layout = Utils.findRequiredView(source, R.id.xxm_task_audit_layout, "field 'xxm_task_audit_layout'");
    target.xxm_task_ing_layout = Utils.findRequiredView(source, R.id.xxm_task_ing_layout, "field 'xxm_task_ing_layout'");
    target.xxm_task_todo_layout = Utils.findRequiredView(source, R.id.xxm_task_todo_layout, "field 'xxm_task_todo_layout'");
  }

  @Override
  public void unbind() {
    VipTasksActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently, because the first call
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxmTaskVipTaskCheckedTv = null;
    target.mScrollView = null;
    target.xxm_task_audit_recycle_view = null;
    target.xxm_task_ing_recycle_view = null;
    target.xxm_task_todo_recycle_view = null;
    target.xxm_task_exp_recycle_view = null;
    target.xxm_task_exp_layout = null;
    target.xxm_task_audit_layout = null;
    target.xxm_task_ing_layout = null;
    target.xxm_task_todo_layout = null;

    // Parent fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
