/*
 * Finds the four clickable rows in the inflated view and gives them one shared debouncing
 * listener, which calls onViewClicked with the tapped row. unbind detaches the listener from each
 * row and then lets the base binding clear its own views.
 */
package com.calvilio.mine.modules.personalCenter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity_ViewBinding;

public class PersonalCenterActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  private PersonalCenterActivity target;

  /**
   * Kept so unbind can remove the listener from each row.
   */
  private View[] rowViews;

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    int[] ids = {R.id.rl_modify_avatar, R.id.rl_modify_nickname, R.id.rl_bind_alipay, R.id.rl_check_update};
    rowViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws if a row is missing from the layout, and the message names onViewClicked.
      rowViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      rowViews[i].setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    // A second unbind fails here, because the first one set target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    for (View view : rowViews) {
      view.setOnClickListener(null);
    }
    rowViews = null;

    super.unbind();
  }
}
