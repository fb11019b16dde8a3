/*
 * Looks up the activity's views by id inside a given root view, stores them in the activity's
 * fields, and attaches debouncing click listeners that forward to the activity's handlers. The
 * constructor does all the binding in one pass and keeps both the activity and each clickable
 * view. unbind reverses this by nulling those fields and detaching every listener, and it works
 * only once because it clears the stored activity first. Three separate views forward to
 * onShareCommissionViewClicked with the clicked view as argument, so that handler must tell them
 * apart by the view it receives.
 */
package com.calvilio.ecommerce.modules.productdetail.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;
import com.calvilio.ecommerce.widget.X5WebView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ProductDetailActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; the back, share,
   * share-commission, coupon-price-buy and store views have no field on the activity.
   */
  private View viewBack;

  private View viewShare;

  private View viewCouponPriceBuy;

  private View viewGetCoupon;

  private View viewShareCommission;

  private View viewStore;

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs a click listener, so the view can be cast
    // into a field and also kept for unbind.
    View view;
    target.mHeaderProductDetailHeader = Utils.findRequiredViewAsType(source, R.id.header_product_detail_header, "field 'mHeaderProductDetailHeader'", LinearLayout.class);
    target.mTvProductDetailCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_currentPrice, "field 'mTvProductDetailCurrentPrice'", TextView.class);
    target.mTvProductDetailOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_originalPrice, "field 'mTvProductDetailOriginalPrice'", TextView.class);
    target.mTvProductDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_title, "field 'mTvProductDetailTitle'", TextView.class);
    target.mTvProductDetailPostage = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_postage, "field 'mTvProductDetailPostage'", TextView.class);
    target.mTvProductDetailSalesNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_salesNumber, "field 'mTvProductDetailSalesNumber'", TextView.class);
    target.mTvProductDetailProvCity = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_provCity, "field 'mTvProductDetailProvCity'", TextView.class);
    target.mLlProductDetailDescriptionImages = Utils.findRequiredViewAsType(source, R.id.ll_product_detail_descriptionImages, "field 'mLlProductDetailDescriptionImages'", LinearLayout.class);
    target.mWebProductDetailDescriptionUrl = Utils.findRequiredViewAsType(source, R.id.webView_product_detail_descriptionUrl, "field 'mWebProductDetailDescriptionUrl'", X5WebView.class);
    target.mTvProductDetailRebate = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_rebate, "field 'mTvProductDetailRebate'", TextView.class);
    target.mTvProductDetailCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_couponPrice, "field 'mTvProductDetailCouponPrice'", TextView.class);
    target.mTvProductDetailCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_couponInfo, "field 'mTvProductDetailCouponInfo'", TextView.class);
    target.mTvProductDetailCoupon = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_coupon, "field 'mTvProductDetailCoupon'", TextView.class);
    target.mTvProductDetailShareMakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_share_make_money, "field 'mTvProductDetailShareMakeMoney'", TextView.class);
    // Looked up as a plain View first and cast afterwards, because this one view is both stored in
    // a field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_product_detail_get_coupon, "field 'mLlProductDetailGetCoupon' and method 'onShareCommissionViewClicked'");
    target.mLlProductDetailGetCoupon = Utils.castView(view, R.id.ll_product_detail_get_coupon, "field 'mLlProductDetailGetCoupon'", LinearLayout.class);
    viewGetCoupon = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread re-enables them after the current click, so rapid double taps run the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because the same handler also serves the share-commission
        // and coupon-price-buy views.
        target.onShareCommissionViewClicked(v);
      }
    });
    target.mTvProductDetailGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_get_coupon, "field 'mTvProductDetailGetCoupon'", TextView.class);
    target.mTvProductDetailGetCouponPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_get_couponPrice_buy, "field 'mTvProductDetailGetCouponPriceBuy'", TextView.class);
    target.mImgProductDetailStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_product_detail_store_logo, "field 'mImgProductDetailStoreLogo'", ImageView.class);
    target.mImgProductDetailStoreName = Utils.findRequiredViewAsType(source, R.id.img_product_detail_store_name, "field 'mImgProductDetailStoreName'", TextView.class);
    target.mTvProductDetailShareMakeMoneyCommission = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_share_make_money_commission, "field 'mTvProductDetailShareMakeMoneyCommission'", TextView.class);
    target.mTvProductDetailGetCouponPriceBuyCommission = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_get_couponPrice_buy_commission, "field 'mTvProductDetailGetCouponPriceBuyCommission'", TextView.class);
    target.mNoNetFrameLayout = Utils.findRequiredViewAsType(source, R.id.noNetFrameLayout, "field 'mNoNetFrameLayout'", NoNetFrameLayout.class);
    target.mXbannerSmallImages = Utils.findRequiredViewAsType(source, R.id.xbanner_product_detail_small_images, "field 'mXbannerSmallImages'", XBanner.class);
    target.mRcvGuessItem = Utils.findRequiredViewAsType(source, R.id.rcv_guess_item, "field 'mRcvGuessItem'", RecyclerView.class);
    // The back view gets no field; it is kept only for unbinding, and its handler takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_product_detail_back, "method 'backPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_detail_share, "method 'sharePressed'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_detail_share_make_money_commission, "method 'onShareCommissionViewClicked'");
    viewShareCommission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareCommissionViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_couponprice_buy_button, "method 'onShareCommissionViewClicked'");
    viewCouponPriceBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareCommissionViewClicked(v);
      }
    });
    // The store view calls onPreViewViewClicked, which receives no view argument.
    view = Utils.findRequiredView(source, R.id.tv_product_detail_store, "method 'onPreViewViewClicked'");
    viewStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreViewViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the binding counts as cleared even if a step
    // below fails.
    this.target = null;

    // Nulling every bound field releases the activity's hold on the view hierarchy; activity code
    // that touches these fields after unbind will find null.
    target.mHeaderProductDetailHeader = null;
    target.mTvProductDetailCurrentPrice = null;
    target.mTvProductDetailOriginalPrice = null;
    target.mTvProductDetailTitle = null;
    target.mTvProductDetailPostage = null;
    target.mTvProductDetailSalesNumber = null;
    target.mTvProductDetailProvCity = null;
    target.mLlProductDetailDescriptionImages = null;
    target.mWebProductDetailDescriptionUrl = null;
    target.mTvProductDetailRebate = null;
    target.mTvProductDetailCouponPrice = null;
    target.mTvProductDetailCouponInfo = null;
    target.mTvProductDetailCoupon = null;
    target.mTvProductDetailShareMakeMoney = null;
    target.mLlProductDetailGetCoupon = null;
    target.mTvProductDetailGetCoupon = null;
    target.mTvProductDetailGetCouponPriceBuy = null;
    target.mImgProductDetailStoreLogo = null;
    target.mImgProductDetailStoreName = null;
    target.mTvProductDetailShareMakeMoneyCommission = null;
    target.mTvProductDetailGetCouponPriceBuyCommission = null;
    target.mNoNetFrameLayout = null;
    target.mXbannerSmallImages = null;
    target.mRcvGuessItem = null;

    // Listeners are removed because each anonymous listener captures the activity; leaving them in
    // place would keep the activity reachable from the views.
    viewGetCoupon.setOnClickListener(null);
    viewGetCoupon = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShareCommission.setOnClickListener(null);
    viewShareCommission = null;
    viewCouponPriceBuy.setOnClickListener(null);
    viewCouponPriceBuy = null;
    viewStore.setOnClickListener(null);
    viewStore = null;
  }
}
