/*
 * ButterKnife-style binding for TaskListBaseActivity. The parent binding fills the header fields
 * first, and then this one looks up the refresh layout. Unbind clears this class's field before
 * calling the parent's unbind, so the chain unwinds from subclass to base.
 */
package com.calvilio.task.base.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskListBaseActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  private TaskListBaseActivity target;

  @UiThread
  public TaskListBaseActivity_ViewBinding(TaskListBaseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.xxmTaskSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.xxm_task_smart_refresh_layout, "field 'xxmTaskSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskListBaseActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxmTaskSmartRefreshLayout = null;

    super.unbind();
  }
}
