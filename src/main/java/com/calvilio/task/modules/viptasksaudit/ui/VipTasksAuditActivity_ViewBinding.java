/*
 * Binds the audit screen's list view by id into the activity and clears it on unbind. The parent
 * binding handles the base fields, first when binding and last when unbinding.
 */
package com.calvilio.task.modules.viptasksaudit.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.TaskListBaseActivity_ViewBinding;

public class VipTasksAuditActivity_ViewBinding extends TaskListBaseActivity_ViewBinding {
  private VipTasksAuditActivity target;

  @UiThread
  public VipTasksAuditActivity_ViewBinding(VipTasksAuditActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws an exception naming the field if the layout lacks this id or the view is not a
    // RecyclerView.
    target.xxmTaskRecycleView = Utils.findRequiredViewAsType(source, R.id.xxm_task_recycle_view, "field 'xxmTaskRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipTasksAuditActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxmTaskRecycleView = null;

    super.unbind();
  }
}
