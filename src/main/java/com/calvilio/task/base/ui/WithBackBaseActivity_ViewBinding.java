/*
 * Binds the shared title-bar views of WithBackBaseActivity from the given root view and clears
 * them again in unbind. Subclass bindings extend this class and call this unbind last.
 */
package com.calvilio.task.base.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvilio.task.R;

public class WithBackBaseActivity_ViewBinding implements Unbinder {
  private WithBackBaseActivity target;

  @UiThread
  public WithBackBaseActivity_ViewBinding(WithBackBaseActivity target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field name in its message when the id is missing, so
    // a layout without the header cannot be bound.
    target.xxm_task_common_header_back_layout = Utils.findRequiredView(source, R.id.xxm_task_common_header_back_layout, "field 'xxm_task_common_header_back_layout'");
    target.xxm_task_common_header_title_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_common_header_title_tv, "field 'xxm_task_common_header_title_tv'", TextView.class);
    target.tvRightButton = Utils.findRequiredViewAsType(source, R.id.tv_right_button, "field 'tvRightButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithBackBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxm_task_common_header_back_layout = null;
    target.xxm_task_common_header_title_tv = null;
    target.tvRightButton = null;
  }
}
