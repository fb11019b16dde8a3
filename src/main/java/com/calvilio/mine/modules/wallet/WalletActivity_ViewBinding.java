/*
 * Fills the activity's two balance text views from the inflated layout and wires the three rows to
 * one debouncing listener, which forwards the tapped view to onViewClicked. unbind undoes this: it
 * clears the fields and the listeners, then lets the base class do its part.
 */
package com.calvilio.mine.modules.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity_ViewBinding;

public class WalletActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  private WalletActivity target;

  /**
   * The row views are kept only so unbind can take their listeners off.
   */
  private View cashDrawView;

  private View goldDetailView;

  private View incomeDetailView;

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not a TextView.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvGoldText = Utils.findRequiredViewAsType(source, R.id.tv_gold_text, "field 'tvGoldText'", TextView.class);
    // One listener serves all three rows; the row's id tells onViewClicked which one was tapped.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    cashDrawView = Utils.findRequiredView(source, R.id.rl_cash_draw, "method 'onViewClicked'");
    cashDrawView.setOnClickListener(listener);
    goldDetailView = Utils.findRequiredView(source, R.id.rl_gold_detail, "method 'onViewClicked'");
    goldDetailView.setOnClickListener(listener);
    incomeDetailView = Utils.findRequiredView(source, R.id.rl_income_detail, "method 'onViewClicked'");
    incomeDetailView.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be nulled at once, which makes a second unbind fail
    // at the next check.
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvGoldText = null;

    cashDrawView.setOnClickListener(null);
    cashDrawView = null;
    goldDetailView.setOnClickListener(null);
    goldDetailView = null;
    incomeDetailView.setOnClickListener(null);
    incomeDetailView = null;

    super.unbind();
  }
}
