/*
 * Binds a StoreActivity's view fields to views looked up by id in an already inflated source view,
 * and routes clicks on the back view to backPressed. Each lookup is required, so a missing id or a
 * wrong view type throws at construction. unbind undoes the binding exactly once: it nulls the
 * fields and detaches the click listener.
 */
package com.calvilio.ecommerce.modules.store.ui;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View backView;

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    target.mNoNetFrameLayout = Utils.findRequiredViewAsType(source, R.id.noNetFrameLayout, "field 'mNoNetFrameLayout'", NoNetFrameLayout.class);
    target.mHeaderStoreHeader = Utils.findRequiredViewAsType(source, R.id.header_store_header, "field 'mHeaderStoreHeader'", LinearLayout.class);
    target.mSrlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_store, "field 'mSrlRefreshLayout'", SmartRefreshLayout.class);
    target.mImgStoreStoreBackground = Utils.findRequiredViewAsType(source, R.id.img_store_background, "field 'mImgStoreStoreBackground'", ImageView.class);
    target.mImgStoreStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_storeLogo, "field 'mImgStoreStoreLogo'", ImageView.class);
    target.mTvStoreStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_storeName, "field 'mTvStoreStoreName'", TextView.class);
    target.mRcvStoreProductList = Utils.findRequiredViewAsType(source, R.id.rcv_store_product_list, "field 'mRcvStoreProductList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_detail_back, "method 'backPressed'");
    backView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls backPressed
    // only once.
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
    StoreActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so the binding holds no reference to the
    // activity afterwards.
    this.target = null;

    target.mNoNetFrameLayout = null;
    target.mHeaderStoreHeader = null;
    target.mSrlRefreshLayout = null;
    target.mImgStoreStoreBackground = null;
    target.mImgStoreStoreLogo = null;
    target.mTvStoreStoreName = null;
    target.mRcvStoreProductList = null;

    // Detaching the listener stops the view from calling back into the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
