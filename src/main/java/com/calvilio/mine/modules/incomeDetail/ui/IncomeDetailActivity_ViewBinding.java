/*
 * Links IncomeDetailActivity's list, refresh layout, empty-page and reload views to the inflated
 * layout and wires the reload click, then reverses both on unbind. Each required view is looked up
 * by id in source, type-checked and written into the activity's package-visible fields. unbind
 * nulls every field, detaches the click listener and finally calls the parent unbind.
 */
package com.calvilio.mine.modules.incomeDetail.ui;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity_ViewBinding;

public class IncomeDetailActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  private IncomeDetailActivity target;

  /**
   * Held only so unbind can detach the reload click listener.
   */
  private View reloadView;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvGlodDetail = Utils.findRequiredViewAsType(source, R.id.rv_glod_detail, "field 'rvGlodDetail'", RecyclerView.class);
    target.srlGlodDetail = Utils.findRequiredViewAsType(source, R.id.srl_glod_detail, "field 'srlGlodDetail'", SmartRefreshLayout.class);
    target.tvNoDataChanged = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoDataChanged'", TextView.class);
    View view;
    // The reload view serves as both field and click source, so it is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    reloadView = view;
    // Debounced taps forward to onViewClicked, which restarts the refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.clEmpytPage = Utils.findRequiredViewAsType(source, R.id.cl_empty_page, "field 'clEmpytPage'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGlodDetail = null;
    target.srlGlodDetail = null;
    target.tvNoDataChanged = null;
    target.tvReload = null;
    target.clEmpytPage = null;

    reloadView.setOnClickListener(null);
    reloadView = null;

    // The parent unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
