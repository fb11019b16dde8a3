/*
 * Assigns TopicFragment's six views by looking each one up by id and casting it to the field type:
 * the error layout, the banner, two item lists, the refresh layout and the product list. No click
 * handlers are attached here. unbind nulls all six and may run only once, since it clears target
 * first and throws on a repeat call.
 */
package com.calvilio.ecommerce.modules.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;

public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  @UiThread
  public TopicFragment_ViewBinding(TopicFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id fails here, with the field name in the message,
    // rather than later as a null field.
    target.mNoNetFrameLayout = Utils.findRequiredViewAsType(source, R.id.noNetFrameLayout, "field 'mNoNetFrameLayout'", NoNetFrameLayout.class);
    target.mXbannerEcommerceAd = Utils.findRequiredViewAsType(source, R.id.xbanner_ecommerce_ad, "field 'mXbannerEcommerceAd'", XBanner.class);
    target.mRcvTopicItem = Utils.findRequiredViewAsType(source, R.id.rcv_topic_item, "field 'mRcvTopicItem'", RecyclerView.class);
    target.mRcvGuessItem = Utils.findRequiredViewAsType(source, R.id.rcv_guess_item, "field 'mRcvGuessItem'", RecyclerView.class);
    target.mSrlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_topic, "field 'mSrlRefreshLayout'", SmartRefreshLayout.class);
    target.mReCommenProductListView = Utils.findRequiredViewAsType(source, R.id.rcv_topic_recommend_product_list, "field 'mReCommenProductListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoNetFrameLayout = null;
    target.mXbannerEcommerceAd = null;
    target.mRcvTopicItem = null;
    target.mRcvGuessItem = null;
    target.mSrlRefreshLayout = null;
    target.mReCommenProductListView = null;
  }
}
