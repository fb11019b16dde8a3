/*
 * Binds the activity's list view on top of the base class bindings and clears it again; unbind
 * drops the target first, so a second call throws, then clears this class's field before the base
 * fields.
 */
package com.calvilio.task.modules.trialhistory.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.TaskListBaseActivity_ViewBinding;

public class TrialHistoryActivity_ViewBinding extends TaskListBaseActivity_ViewBinding {
  private TrialHistoryActivity target;

  @UiThread
  public TrialHistoryActivity_ViewBinding(TrialHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup is required: a missing view or a view of the wrong type throws instead of leaving
    // the field null.
    target.xxmTaskRecycleView = Utils.findRequiredViewAsType(source, R.id.xxm_task_recycle_view, "field 'xxmTaskRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrialHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxmTaskRecycleView = null;

    super.unbind();
  }
}
