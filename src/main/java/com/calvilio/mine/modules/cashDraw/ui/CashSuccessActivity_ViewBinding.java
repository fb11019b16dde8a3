/*
 * Binds CashSuccessActivity's tv_back into its field and attaches a debouncing click listener that
 * calls onViewClicked(). The binding keeps its own reference to that view so unbind can clear it.
 */
package com.calvilio.mine.modules.cashDraw.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity_ViewBinding;

public class CashSuccessActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  private CashSuccessActivity target;

  private View tvBackView;

  @UiThread
  public CashSuccessActivity_ViewBinding(final CashSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CashSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind hits the check above and throws.
    this.target = null;

    target.tvBack = null;

    // The listener is detached so the view stops referencing the finished activity, and then the
    // base bindings are cleared.
    tvBackView.setOnClickListener(null);
    tvBackView = null;

    super.unbind();
  }
}
