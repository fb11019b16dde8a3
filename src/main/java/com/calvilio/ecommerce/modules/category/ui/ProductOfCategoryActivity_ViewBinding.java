/*
 * Binds the activity's views by id and wires four click listeners: three on the sort radio buttons
 * and one on the header back frame. Each listener is a DebouncingOnClickListener that forwards the
 * click to the matching activity method. The constructor is meant for the UI thread. unbind clears
 * the view fields and the listeners and works only once; a second call throws
 * IllegalStateException.
 */
package com.calvilio.ecommerce.modules.category.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.widget.LayoutHeader;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;

public class ProductOfCategoryActivity_ViewBinding implements Unbinder {
  private ProductOfCategoryActivity target;

  /**
   * The views that received click listeners are kept here so unbind can detach them later.
   */
  private View view2131427572;

  private View view2131427573;

  private View view2131427571;

  private View view2131427460;

  @UiThread
  public ProductOfCategoryActivity_ViewBinding(final ProductOfCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.mHeaderProductOfCategoryHeader = Utils.findRequiredViewAsType(source, R.id.header_product_category_header, "field 'mHeaderProductOfCategoryHeader'", LayoutHeader.class);
    target.mNoNetFrameLayout = Utils.findRequiredViewAsType(source, R.id.noNetFrameLayout, "field 'mNoNetFrameLayout'", NoNetFrameLayout.class);
    // One lookup serves both the radio button field and its click listener.
    view = Utils.findRequiredView(source, R.id.rb_category_recommend_type, "field 'mRbCategoryRecommendType' and method 'onMRbCategoryRecommendTypeClicked'");
    target.mRbCategoryRecommendType = Utils.castView(view, R.id.rb_category_recommend_type, "field 'mRbCategoryRecommendType'", RadioButton.class);
    view2131427572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRbCategoryRecommendTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_category_sales_amount, "field 'mRbCategorySalesAmount' and method 'onMRbCategorySalesAmountClicked'");
    target.mRbCategorySalesAmount = Utils.castView(view, R.id.rb_category_sales_amount, "field 'mRbCategorySalesAmount'", RadioButton.class);
    view2131427573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRbCategorySalesAmountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_category_prices, "field 'mRbCategoryPrices' and method 'onMRbCategoryPricesClicked'");
    target.mRbCategoryPrices = Utils.castView(view, R.id.rb_category_prices, "field 'mRbCategoryPrices'", RadioButton.class);
    view2131427571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRbCategoryPricesClicked();
      }
    });
    target.mSrlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_category, "field 'mSrlRefreshLayout'", SmartRefreshLayout.class);
    target.mReCommenProductListView = Utils.findRequiredViewAsType(source, R.id.rcv_category_product_list, "field 'mReCommenProductListView'", RecyclerView.class);
    // The back frame is looked up only to attach a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.frameLayout_header_back, "method 'backPressed'");
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOfCategoryActivity target = this.target;
    // Nulling target first makes any later unbind fail at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderProductOfCategoryHeader = null;
    target.mNoNetFrameLayout = null;
    target.mRbCategoryRecommendType = null;
    target.mRbCategorySalesAmount = null;
    target.mRbCategoryPrices = null;
    target.mSrlRefreshLayout = null;
    target.mReCommenProductListView = null;

    // Removing the listeners drops their captured references to the activity.
    view2131427572.setOnClickListener(null);
    view2131427572 = null;
    view2131427573.setOnClickListener(null);
    view2131427573 = null;
    view2131427571.setOnClickListener(null);
    view2131427571 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
