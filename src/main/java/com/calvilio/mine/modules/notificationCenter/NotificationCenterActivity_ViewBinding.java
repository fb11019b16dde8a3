/*
 * Connects NotificationCenterActivity's list, refresh layout, reload button, empty page and
 * no-data text to views in its layout, and forwards reload-button clicks to onViewClicked. unbind
 * clears all five fields and the click listener, so activity code that runs afterwards sees null
 * views.
 */
package com.calvilio.mine.modules.notificationCenter;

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

public class NotificationCenterActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  private NotificationCenterActivity target;

  private View reloadButtonView;

  @UiThread
  public NotificationCenterActivity_ViewBinding(final NotificationCenterActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvNotificationCenter = Utils.findRequiredViewAsType(source, R.id.rv_notification_center, "field 'rvNotificationCenter'", RecyclerView.class);
    target.srlNotificationCenter = Utils.findRequiredViewAsType(source, R.id.srl_notification_center, "field 'srlNotificationCenter'", SmartRefreshLayout.class);
    // Only the reload button gets a listener, and its view is kept so unbind can detach the
    // debounced listener later; any missing id makes the lookup throw at bind time.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.clEmpytPage = Utils.findRequiredViewAsType(source, R.id.cl_empty_page, "field 'clEmpytPage'", ConstraintLayout.class);
    target.tvNoDataChanged = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoDataChanged'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationCenterActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotificationCenter = null;
    target.srlNotificationCenter = null;
    target.tvReload = null;
    target.clEmpytPage = null;
    target.tvNoDataChanged = null;

    // The listener is removed after the fields are set to null and before the base class unbinds
    // its own views.
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;

    super.unbind();
  }
}
