/*
 * Binds NewVipActivity's views and click handlers. The constructor looks up each required view in
 * source by id, casts it and stores it on the activity, and unbind undoes all of this. The submit
 * button and the tv_vipexp text also keep a reference here, so unbind can detach their listeners.
 */
package com.calvilio.task.modules.vipnew.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.WithBackBaseActivity_ViewBinding;

public class NewVipActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  private NewVipActivity target;

  private View viewBtnSubmit;

  private View viewTvVipexp;

  @UiThread
  public NewVipActivity_ViewBinding(final NewVipActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.mRlLayoutHeader = Utils.findRequiredViewAsType(source, R.id.rl_layout_header, "field 'mRlLayoutHeader'", RelativeLayout.class);
    target.mRcvXmMemberPermission = Utils.findRequiredViewAsType(source, R.id.rcv_xm_member_permission, "field 'mRcvXmMemberPermission'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_xm_member_submit, "field 'mBtnXmMemberSubmit' and method 'onViewClicked'");
    target.mBtnXmMemberSubmit = Utils.castView(view, R.id.btn_xm_member_submit, "field 'mBtnXmMemberSubmit'", Button.class);
    viewBtnSubmit = view;
    // DebouncingOnClickListener drops taps that arrive before it resets, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSvXmMemberRoot = Utils.findRequiredViewAsType(source, R.id.sv_xm_member_root, "field 'mSvXmMemberRoot'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_vipexp, "field 'mTvVipexp' and method 'onVipExpViewClicked'");
    target.mTvVipexp = Utils.castView(view, R.id.tv_vipexp, "field 'mTvVipexp'", TextView.class);
    viewTvVipexp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipExpViewClicked();
      }
    });
    target.mRcvXxmMemberProduct = Utils.findRequiredViewAsType(source, R.id.rcv_xxm_member_product, "field 'mRcvXxmMemberProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewVipActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlLayoutHeader = null;
    target.mRcvXmMemberPermission = null;
    target.mBtnXmMemberSubmit = null;
    target.mSvXmMemberRoot = null;
    target.mTvVipexp = null;
    target.mRcvXxmMemberProduct = null;

    // Listeners are removed so the views no longer reach the activity through them.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvVipexp.setOnClickListener(null);
    viewTvVipexp = null;

    // The base class's bindings are released last.
    super.unbind();
  }
}
