/*
 * Connects WebViewActivity's three view fields to the inflated layout and disconnects them again,
 * on top of the base class's own bindings.
 */
package com.calvilio.task.modules.web.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.calvilio.biz.widget.ThWebView;
import com.calvilio.task.R;
import com.calvilio.task.base.ui.WithBackBaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  private WebViewActivity activity;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so these
    // fields are never left null after construction; the quoted text only names the field in that
    // error.
    activity.xxm_task_web_webview = Utils.findRequiredViewAsType(source, R.id.xxm_task_web_webview, "field 'xxm_task_web_webview'", ThWebView.class);
    activity.xxm_task_web_pb = Utils.findRequiredViewAsType(source, R.id.xxm_task_web_pb, "field 'xxm_task_web_pb'", ProgressBar.class);
    activity.xxm_task_web_loading = Utils.findRequiredView(source, R.id.xxm_task_web_loading, "field 'xxm_task_web_loading'");
  }

  @Override
  public void unbind() {
    WebViewActivity activity = this.activity;
    // A repeat unbind throws, because the activity reference is cleared here before the fields are
    // nulled and before super.unbind runs.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.xxm_task_web_webview = null;
    activity.xxm_task_web_pb = null;
    activity.xxm_task_web_loading = null;

    super.unbind();
  }
}
