/*
 * Connects GoldDetailActivity's view fields and its rule click to the inflated layout, and undoes
 * that on unbind. The constructor looks each view up by id in source, checks that it is present
 * and of the right type, and stores it in the activity's package-visible fields. unbind clears
 * those fields and the click listener, then hands off to the parent binding.
 */
package com.calvilio.mine.modules.goldDetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity_ViewBinding;

public class GoldDetailActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  private GoldDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View ruleView;

  @UiThread
  public GoldDetailActivity_ViewBinding(GoldDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvGlodDetail = Utils.findRequiredViewAsType(source, R.id.rv_glod_detail, "field 'rvGlodDetail'", RecyclerView.class);
    target.srlGlodDetail = Utils.findRequiredViewAsType(source, R.id.srl_glod_detail, "field 'srlGlodDetail'", SmartRefreshLayout.class);
    target.tvGoldText = Utils.findRequiredViewAsType(source, R.id.tv_gold_text, "field 'tvGoldText'", TextView.class);
    View view;
    // The rule view is fetched once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_gold_rule, "field 'tvGoldRule' and method 'onViewClicked'");
    target.tvGoldRule = Utils.castView(view, R.id.tv_gold_rule, "field 'tvGoldRule'", TextView.class);
    ruleView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GoldDetailActivity target = this.target;
    // A second unbind fails fast because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGlodDetail = null;
    target.srlGlodDetail = null;
    target.tvGoldText = null;
    target.tvGoldRule = null;

    ruleView.setOnClickListener(null);
    ruleView = null;

    super.unbind();
  }
}
