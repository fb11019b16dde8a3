/*
 * Adds the recycler-view binding on top of TaskListBaseActivity's. The parent fills the header and
 * refresh-layout fields first, and unbind clears the list field before handing over to the parent.
 */
package com.calvilio.task.modules.pupils.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.TaskListBaseActivity_ViewBinding;

public class PupilsActivity_ViewBinding extends TaskListBaseActivity_ViewBinding {
  private PupilsActivity target;

  @UiThread
  public PupilsActivity_ViewBinding(PupilsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.xxmTaskRecycleView = Utils.findRequiredViewAsType(source, R.id.xxm_task_recycle_view, "field 'xxmTaskRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PupilsActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxmTaskRecycleView = null;

    super.unbind();
  }
}
