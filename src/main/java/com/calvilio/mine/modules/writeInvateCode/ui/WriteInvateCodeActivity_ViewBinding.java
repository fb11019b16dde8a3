/*
 * Binds the header's right button, which is both a field and the click target, and the invite code
 * field. unbind clears both fields and the click listener before the base class unbinds its own
 * views.
 */
package com.calvilio.mine.modules.writeInvateCode.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity_ViewBinding;

public class WriteInvateCodeActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  private WriteInvateCodeActivity target;

  private View rightButtonView;

  @UiThread
  public WriteInvateCodeActivity_ViewBinding(final WriteInvateCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Looked up once and used twice: cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tvRightButton' and method 'onViewClicked'");
    // castView throws, naming the field, if the view is not a TextView.
    target.tvRightButton = Utils.castView(view, R.id.tv_right_button, "field 'tvRightButton'", TextView.class);
    // Kept so unbind can remove the listener even after the field has been cleared.
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
  }

  @Override
  public void unbind() {
    WriteInvateCodeActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightButton = null;
    target.etInviteCode = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;

    super.unbind();
  }
}
