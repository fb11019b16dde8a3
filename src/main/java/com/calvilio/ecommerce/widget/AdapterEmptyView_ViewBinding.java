/*
 * Binds AdapterEmptyView's text field to the view with that id in source, and throws if that view
 * is absent or not a TextView. unbind clears the field once; a second call throws.
 */
package com.calvilio.ecommerce.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvilio.ecommerce.R;

public class AdapterEmptyView_ViewBinding implements Unbinder {
  private AdapterEmptyView target;

  @UiThread
  public AdapterEmptyView_ViewBinding(AdapterEmptyView target, View source) {
    this.target = target;

    target.mTxtNoDataChanged = Utils.findRequiredViewAsType(source, R.id.txt_no_data_changed, "field 'mTxtNoDataChanged'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind detectable.
    this.target = null;

    target.mTxtNoDataChanged = null;
  }
}
