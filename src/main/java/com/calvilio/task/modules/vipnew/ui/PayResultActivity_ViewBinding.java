/*
 * Binds the views of a PayResultActivity from a source view, wires four buttons to the activity's
 * click handlers, and clears all of it on unbind. The constructor runs the base binding first,
 * then looks up each required view by id and stores it on the target. It keeps the four clickable
 * views in its own fields so unbind can detach their listeners. Unbind nulls the target reference
 * before anything else, so a second call throws, then drops the view references and listeners
 * before handing off to the base class.
 */
package com.calvilio.task.modules.vipnew.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.calvilio.task.R;
import com.calvilio.task.base.ui.WithBackBaseActivity_ViewBinding;

public class PayResultActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private PayResultActivity target;

  /**
   * The clickable views are kept here, apart from the target's typed fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View viewBackVipexp;

  private View viewRebuy;

  private View viewToVipExp;

  private View viewRepay;

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    // The superclass binds its own views on the same target before this class adds the pay-result
    // views.
    super(target, source);

    this.target = target;

    target.mIvPayResultIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_result_icon, "field 'mIvPayResultIcon'", ImageView.class);
    target.mTvPayResultMessage = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_message, "field 'mTvPayResultMessage'", TextView.class);
    // One local is reused for each clickable view: it is found untyped, cast to Button for the
    // target's field, and kept for both the listener and unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_pay_result_back_vipexp, "field 'mBtnPayResultBackVipexp' and method 'onMBtnPayResultBackHomeClicked'");
    target.mBtnPayResultBackVipexp = Utils.castView(view, R.id.btn_pay_result_back_vipexp, "field 'mBtnPayResultBackVipexp'", Button.class);
    viewBackVipexp = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The button stored in mBtnPayResultBackVipexp dispatches to
        // onMBtnPayResultBackHomeClicked, not to a handler named after the field.
        target.onMBtnPayResultBackHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_result_rebuy, "field 'mBtnPayResultRebuy' and method 'onMBtnPayResultRebuyClicked'");
    target.mBtnPayResultRebuy = Utils.castView(view, R.id.btn_pay_result_rebuy, "field 'mBtnPayResultRebuy'", Button.class);
    viewRebuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnPayResultRebuyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_result2_vip_exp, "field 'mBtnPayResult2VipExp' and method 'onMBtnPayResult2VipExpClicked'");
    target.mBtnPayResult2VipExp = Utils.castView(view, R.id.btn_pay_result2_vip_exp, "field 'mBtnPayResult2VipExp'", Button.class);
    viewToVipExp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnPayResult2VipExpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_result_repay, "field 'mBtnPayResultRepay' and method 'onMBtnPayResultRepayClicked'");
    target.mBtnPayResultRepay = Utils.castView(view, R.id.btn_pay_result_repay, "field 'mBtnPayResultRepay'", Button.class);
    viewRepay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnPayResultRepayClicked();
      }
    });
    target.mFlPayResultButtons = Utils.findRequiredViewAsType(source, R.id.fl_pay_result_buttons, "field 'mFlPayResultButtons'", FrameLayout.class);
    // Bound as a plain View with no cast, so a view of any type with that id is accepted.
    target.mPayResultSpace = Utils.findRequiredView(source, R.id.pay_result_space, "field 'mPayResultSpace'");
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", LinearLayout.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.lav_pay_result, "field 'mAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // Clearing the target first makes any repeated unbind fail at once instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPayResultIcon = null;
    target.mTvPayResultMessage = null;
    target.mBtnPayResultBackVipexp = null;
    target.mBtnPayResultRebuy = null;
    target.mBtnPayResult2VipExp = null;
    target.mBtnPayResultRepay = null;
    target.mFlPayResultButtons = null;
    target.mPayResultSpace = null;
    target.itemContainer = null;
    target.mAnimationView = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    viewBackVipexp.setOnClickListener(null);
    viewBackVipexp = null;
    viewRebuy.setOnClickListener(null);
    viewRebuy = null;
    viewToVipExp.setOnClickListener(null);
    viewToVipExp = null;
    viewRepay.setOnClickListener(null);
    viewRepay = null;

    // Base unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
