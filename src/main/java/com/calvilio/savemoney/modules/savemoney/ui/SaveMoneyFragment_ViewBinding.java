/*
 * Fills the fragment's web view field from the inflated layout and empties it again on unbind. It
 * has no base binding, so it implements Unbinder itself.
 */
package com.calvilio.savemoney.modules.savemoney.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.widget.X5WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SaveMoneyFragment_ViewBinding implements Unbinder {
  private SaveMoneyFragment target;

  @UiThread
  public SaveMoneyFragment_ViewBinding(final SaveMoneyFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks web_save_money or that view is not an X5WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_save_money, "field 'mWebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveMoneyFragment target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
