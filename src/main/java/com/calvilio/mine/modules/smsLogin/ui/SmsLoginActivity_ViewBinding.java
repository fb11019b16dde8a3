/*
 * Binds SmsLoginActivity's view fields and click handling to an inflated layout, and undoes that
 * binding on unbind. The constructor looks up each required view by id in source, casts it to the
 * field's type and assigns it. The four clickable views also get a DebouncingOnClickListener that
 * forwards to onViewClicked, and are kept in fields here so unbind can later detach those
 * listeners. unbind nulls the activity's fields and the listeners, and it may run only once.
 */
package com.calvilio.mine.modules.smsLogin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvilio.mine.R;

public class SmsLoginActivity_ViewBinding implements Unbinder {
  private SmsLoginActivity target;

  /**
   * These four view references exist only so unbind can remove the listeners set on them.
   */
  private View getSmsCodeView;

  private View loginView;

  private View backView;

  private View guestLoginView;

  @UiThread
  public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llHorizontalLine = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_line, "field 'llHorizontalLine'", LinearLayout.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    // Lookups use R.id, the same ids that onViewClicked compares view.getId() against to choose
    // the action.
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    getSmsCodeView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked; every
    // clickable view routes to that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guest_login, "field 'tvGuestLogin' and method 'onViewClicked'");
    target.tvGuestLogin = Utils.castView(view, R.id.tv_guest_login, "field 'tvGuestLogin'", TextView.class);
    guestLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsLoginActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.llHorizontalLine = null;
    target.etSms = null;
    target.tvGetSmsCode = null;
    target.tvLogin = null;
    target.tvGuestLogin = null;
    target.rlBack = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that capture target.
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    backView.setOnClickListener(null);
    backView = null;
    guestLoginView.setOnClickListener(null);
    guestLoginView = null;
  }
}
