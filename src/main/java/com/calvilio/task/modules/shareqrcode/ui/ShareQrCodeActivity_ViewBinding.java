/*
 * Attaches ShareQrCodeActivity's QR image view and copy label by id, after the base-class binding
 * has run. unbind nulls both fields before calling the base unbind.
 */
package com.calvilio.task.modules.shareqrcode.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.WithBackBaseActivity_ViewBinding;

public class ShareQrCodeActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  /**
   * Becomes null once unbind has run, so it marks whether the bindings are still live.
   */
  private ShareQrCodeActivity target;

  @UiThread
  public ShareQrCodeActivity_ViewBinding(ShareQrCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.xxm_task_share_qrcode_iv = Utils.findRequiredViewAsType(source, R.id.xxm_task_share_qrcode_iv, "field 'xxm_task_share_qrcode_iv'", ImageView.class);
    target.xxm_task_share_copy_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_share_copy_tv, "field 'xxm_task_share_copy_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareQrCodeActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxm_task_share_qrcode_iv = null;
    target.xxm_task_share_copy_tv = null;

    super.unbind();
  }
}
