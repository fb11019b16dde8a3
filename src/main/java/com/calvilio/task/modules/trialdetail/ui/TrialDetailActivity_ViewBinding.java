/*
 * Binds the activity's view fields to views found by id in the given root, and clears them again
 * on unbind. The constructor lets the base binding fill the inherited fields first and then
 * assigns this activity's fields. unbind nulls them and then calls the base unbind; it can run
 * only once.
 */
package com.calvilio.task.modules.trialdetail.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.WithBackBaseActivity_ViewBinding;

/**
 * 
 * 试玩软件详情页面
 */

public class TrialDetailActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private TrialDetailActivity target;

  @UiThread
  public TrialDetailActivity_ViewBinding(TrialDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error.
    target.xxm_task_loading_layout = Utils.findRequiredView(source, R.id.xxm_task_loading_layout, "field 'xxm_task_loading_layout'");
    target.xxm_task_content_layout = Utils.findRequiredView(source, R.id.xxm_task_content_layout, "field 'xxm_task_content_layout'");
    // The AsType variants also cast to the given class, so a view of another type fails here
    // rather than where it is used.
    target.xxm_task_trial_app_detail_intro_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_intro_tv, "field 'xxm_task_trial_app_detail_intro_tv'", TextView.class);
    target.xxm_task_trial_app_detail_icon_iv = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_icon_iv, "field 'xxm_task_trial_app_detail_icon_iv'", ImageView.class);
    target.xxm_task_trial_app_detail_appname_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_appname_tv, "field 'xxm_task_trial_app_detail_appname_tv'", TextView.class);
    target.xxm_task_trial_app_detail_summary_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_summary_tv, "field 'xxm_task_trial_app_detail_summary_tv'", TextView.class);
    target.xxm_task_trial_app_detail_down_btn = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_down_btn, "field 'xxm_task_trial_app_detail_down_btn'", TextView.class);
    target.xxm_task_trial_app_detail_reward_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_reward_tv, "field 'xxm_task_trial_app_detail_reward_tv'", TextView.class);
    target.xxm_task_trial_app_detail_time_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_time_tv, "field 'xxm_task_trial_app_detail_time_tv'", TextView.class);
    target.xxm_task_trial_app_detail_start_trial_btn = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_start_trial_btn, "field 'xxm_task_trial_app_detail_start_trial_btn'", TextView.class);
    target.xxm_task_trial_app_detail_get_reward_btn = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_get_reward_btn, "field 'xxm_task_trial_app_detail_get_reward_btn'", TextView.class);
    target.xxm_task_trial_app_detail_step3_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_step3_tv, "field 'xxm_task_trial_app_detail_step3_tv'", TextView.class);
    target.xxm_task_trial_app_detail_step3_tips_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_step3_tips_tv, "field 'xxm_task_trial_app_detail_step3_tips_tv'", TextView.class);
    // The tips layout is bound as a plain View, since the activity only changes its visibility.
    target.xxm_task_trial_app_detail_step3_tips_layout = Utils.findRequiredView(source, R.id.xxm_task_trial_app_detail_step3_tips_layout, "field 'xxm_task_trial_app_detail_step3_tips_layout'");
    target.xxm_task_trial_app_detail_open_time_btn = Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_app_detail_open_time_btn, "field 'xxm_task_trial_app_detail_open_time_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    TrialDetailActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's fields read null, which is why the activity checks several
    // buttons for null before using them.
    target.xxm_task_loading_layout = null;
    target.xxm_task_content_layout = null;
    target.xxm_task_trial_app_detail_intro_tv = null;
    target.xxm_task_trial_app_detail_icon_iv = null;
    target.xxm_task_trial_app_detail_appname_tv = null;
    target.xxm_task_trial_app_detail_summary_tv = null;
    target.xxm_task_trial_app_detail_down_btn = null;
    target.xxm_task_trial_app_detail_reward_tv = null;
    target.xxm_task_trial_app_detail_time_tv = null;
    target.xxm_task_trial_app_detail_start_trial_btn = null;
    target.xxm_task_trial_app_detail_get_reward_btn = null;
    target.xxm_task_trial_app_detail_step3_tv = null;
    target.xxm_task_trial_app_detail_step3_tips_tv = null;
    target.xxm_task_trial_app_detail_step3_tips_layout = null;
    target.xxm_task_trial_app_detail_open_time_btn = null;

    // The base class fields are cleared after this class's own fields.
    super.unbind();
  }
}
