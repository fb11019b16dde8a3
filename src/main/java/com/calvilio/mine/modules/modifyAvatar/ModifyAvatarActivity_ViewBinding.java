/*
 * Wires ModifyAvatarActivity's two view fields to the views in its layout and routes clicks on the
 * top-right button to onViewClicked; unbind reverses this and may be called only once.
 */
package com.calvilio.mine.modules.modifyAvatar;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity_ViewBinding;

public class ModifyAvatarActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  private ModifyAvatarActivity target;

  private View rightButtonView;

  @UiThread
  public ModifyAvatarActivity_ViewBinding(final ModifyAvatarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the layout must contain both views;
    // the debouncing listener drops a rapid repeat tap instead of opening the picker twice.
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tvRightButton' and method 'onViewClicked'");
    target.tvRightButton = Utils.castView(view, R.id.tv_right_button, "field 'tvRightButton'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModifyAvatarActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightButton = null;
    target.ivAvatar = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;

    super.unbind();
  }
}
