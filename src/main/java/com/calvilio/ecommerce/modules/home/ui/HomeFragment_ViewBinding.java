/*
 * Binds HomeFragment's tab strip, pager, root and search views from its layout, and routes clicks
 * on the search bar and the notification button to the fragment's handlers. The two clickable
 * views are kept so unbind can detach their listeners. unbind clears target first and throws if
 * called again.
 */
package com.calvilio.ecommerce.modules.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131427444;

  private View view2131427443;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mNoNetFrameLayout = Utils.findRequiredViewAsType(source, R.id.noNetFrameLayout, "field 'mNoNetFrameLayout'", NoNetFrameLayout.class);
    target.mTlEcommerceHomeCategory = Utils.findRequiredViewAsType(source, R.id.tl_ecommerce_home_category, "field 'mTlEcommerceHomeCategory'", SlidingTabLayout.class);
    target.mVpEcommerceHomeCategoryContent = Utils.findRequiredViewAsType(source, R.id.vp_ecommerce_home_category_content, "field 'mVpEcommerceHomeCategoryContent'", ViewPager.class);
    target.mLlEcommerceHome = Utils.findRequiredViewAsType(source, R.id.ecommerce_home, "field 'mLlEcommerceHome'", LinearLayout.class);
    // The search bar is both a field and a click target, so one lookup serves both, and the cast
    // names the field if the type differs.
    view = Utils.findRequiredView(source, R.id.ecommerce_home_search, "field 'mEcommerceHomeSearch' and method 'onViewSearchEditClicked'");
    target.mEcommerceHomeSearch = Utils.castView(view, R.id.ecommerce_home_search, "field 'mEcommerceHomeSearch'", LinearLayout.class);
    view2131427444 = view;
    // Debounced so a quick double tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSearchEditClicked();
      }
    });
    // The notification button is bound only for its click and has no fragment field.
    view = Utils.findRequiredView(source, R.id.ecommerce_home_notification_center, "method 'onViewSearchButtonClicked'");
    view2131427443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSearchButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoNetFrameLayout = null;
    target.mTlEcommerceHomeCategory = null;
    target.mVpEcommerceHomeCategoryContent = null;
    target.mLlEcommerceHome = null;
    target.mEcommerceHomeSearch = null;

    // Removing the listeners drops the references to the fragment that the anonymous listeners
    // hold.
    view2131427444.setOnClickListener(null);
    view2131427444 = null;
    view2131427443.setOnClickListener(null);
    view2131427443 = null;
  }
}
