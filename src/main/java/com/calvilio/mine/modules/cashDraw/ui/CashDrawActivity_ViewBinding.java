/*
 * Connects CashDrawActivity's annotated fields and click handlers to its inflated layout. The
 * constructor finds each required view by id, casts it into the activity field, and gives the five
 * clickable views a debouncing listener. Four of these forward to onViewClicked(View), which tells
 * them apart by id, and the reload view calls the no-argument onViewClicked(). The binding keeps
 * its own references to the clickable views so unbind can detach their listeners. unbind clears
 * every field and listener and then runs the base unbind.
 */
package com.calvilio.mine.modules.cashDraw.ui;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity_ViewBinding;

public class CashDrawActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  /**
   * Set to null by unbind. That null is what marks the binding as already cleared.
   */
  private CashDrawActivity target;

  private View rlCashDrawAliView;
  private View rlCashDrawWxView;
  private View btnOnceCashDrawView;
  private View tvRightButtonView;
  private View tvReloadView;

  @UiThread
  public CashDrawActivity_ViewBinding(final CashDrawActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the error that is thrown when the view is missing from the
    // layout.
    target.rvAmountOptions = Utils.findRequiredViewAsType(source, R.id.rv_amount_options, "field 'rvAmountOptions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_cash_draw_ali, "field 'rlCashDrawAli' and method 'onViewClicked'");
    target.rlCashDrawAli = Utils.castView(view, R.id.rl_cash_draw_ali, "field 'rlCashDrawAli'", RelativeLayout.class);
    rlCashDrawAliView = view;
    // Debouncing drops rapid repeat taps, so a double tap cannot open two dialogs at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cash_draw_wx, "field 'rlCashDrawWx' and method 'onViewClicked'");
    target.rlCashDrawWx = Utils.castView(view, R.id.rl_cash_draw_wx, "field 'rlCashDrawWx'", RelativeLayout.class);
    rlCashDrawWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_once_cash_draw, "field 'btnOnceCashDraw' and method 'onViewClicked'");
    target.btnOnceCashDraw = Utils.castView(view, R.id.btn_once_cash_draw, "field 'btnOnceCashDraw'", Button.class);
    btnOnceCashDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbAli = Utils.findRequiredViewAsType(source, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tvRightButton' and method 'onViewClicked'");
    target.tvRightButton = Utils.castView(view, R.id.tv_right_button, "field 'tvRightButton'", TextView.class);
    tvRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.srlCashDraw = Utils.findRequiredViewAsType(source, R.id.srl_cash_draw, "field 'srlCashDraw'", SmartRefreshLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    tvReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The reload view goes to the no-argument overload, which is the retry path, not the id
        // switch.
        target.onViewClicked();
      }
    });
    target.clEmpytPage = Utils.findRequiredViewAsType(source, R.id.cl_empty_page, "field 'clEmpytPage'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CashDrawActivity target = this.target;
    // A second unbind throws because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAmountOptions = null;
    target.rlCashDrawAli = null;
    target.rlCashDrawWx = null;
    target.btnOnceCashDraw = null;
    target.cbAli = null;
    target.cbWx = null;
    target.tvRightButton = null;
    target.tvBalance = null;
    target.srlCashDraw = null;
    target.tvTip = null;
    target.llLoading = null;
    target.tvReload = null;
    target.clEmpytPage = null;

    // Listeners are removed so that the views no longer reference the activity after unbinding.
    rlCashDrawAliView.setOnClickListener(null);
    rlCashDrawAliView = null;
    rlCashDrawWxView.setOnClickListener(null);
    rlCashDrawWxView = null;
    btnOnceCashDrawView.setOnClickListener(null);
    btnOnceCashDrawView = null;
    tvRightButtonView.setOnClickListener(null);
    tvRightButtonView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    super.unbind();
  }
}
