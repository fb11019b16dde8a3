/*
 * Butter Knife binding for ProductSearchActivity: the constructor looks up each required view in
 * the source view, assigns it to the activity's field and attaches debounced click listeners that
 * call the activity's handler methods. Views that only carry a click handler are kept in fields
 * here so that unbind can detach their listeners. unbind reverses everything and may run only
 * once, and the target is dropped first so a second call fails fast.
 */
package com.calvilio.ecommerce.modules.search.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;
import com.calvilio.ecommerce.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductSearchActivity_ViewBinding implements Unbinder {
  private ProductSearchActivity target;

  private View view_rb_sale_num;

  private View view_rb_price_order;

  private View view_header_back;

  private View view_search_searchView;

  private View view_rb_direct;

  /**
   * A missing id or wrong view type makes Utils throw IllegalStateException naming the field or
   * method, so the layout must contain every id used here.
   */
  @UiThread
  public ProductSearchActivity_ViewBinding(final ProductSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mReCommenProductListView = Utils.findRequiredViewAsType(source, R.id.rv_re_commen_product_list, "field 'mReCommenProductListView'", RecyclerView.class);
    // rb_sale_num is both a field and a click source, and its description names both so a lookup
    // failure identifies them.
    view = Utils.findRequiredView(source, R.id.rb_sale_num, "field 'mRbCategoryRecommendType' and method 'onMRbCategoryRecommendTypeClicked'");
    target.mRbCategoryRecommendType = Utils.castView(view, R.id.rb_sale_num, "field 'mRbCategoryRecommendType'", RadioButton.class);
    view_rb_sale_num = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRbCategoryRecommendTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price_order, "field 'mRbCategoryPrices' and method 'onMRbCategoryPricesClicked'");
    target.mRbCategoryPrices = Utils.castView(view, R.id.rb_price_order, "field 'mRbCategoryPrices'", RadioButton.class);
    view_rb_price_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRbCategoryPricesClicked();
      }
    });
    target.mSrlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'mSrlRefreshLayout'", SmartRefreshLayout.class);
    target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_reCommen_product, "field 'mSearchInput'", SearchView.class);
    target.mNoNetFrameLayout = Utils.findRequiredViewAsType(source, R.id.noNetFrameLayout, "field 'mNoNetFrameLayout'", NoNetFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onHeaderBackClicked'");
    view_header_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_searchView, "method 'onSearchSearchViewClicked'");
    view_search_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchSearchViewClicked();
      }
    });
    // rb_direct has no field, only a click handler, onMRbCategorySalesAmountClicked.
    view = Utils.findRequiredView(source, R.id.rb_direct, "method 'onMRbCategorySalesAmountClicked'");
    view_rb_direct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRbCategorySalesAmountClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSearchActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views after unbinding.
    target.mReCommenProductListView = null;
    target.mRbCategoryRecommendType = null;
    target.mRbCategoryPrices = null;
    target.mSrlRefreshLayout = null;
    target.mSearchInput = null;
    target.mNoNetFrameLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view_rb_sale_num.setOnClickListener(null);
    view_rb_sale_num = null;
    view_rb_price_order.setOnClickListener(null);
    view_rb_price_order = null;
    view_header_back.setOnClickListener(null);
    view_header_back = null;
    view_search_searchView.setOnClickListener(null);
    view_search_searchView = null;
    view_rb_direct.setOnClickListener(null);
    view_rb_direct = null;
  }
}
