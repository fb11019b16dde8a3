/*
 * Binds TaskFragment's annotated fields to views in an inflated layout, then clears them again.
 * The constructor looks up each view by id in the source view and assigns it straight to the
 * fragment's package-private fields; the type-checked lookups also cast the view to the field's
 * type. unbind drops the target and sets every one of those fields to null.
 */
package com.calvilio.task.modules.task.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.calvilio.task.R;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards, which marks the binding as cleared.
   */
  private TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // The AsType form also checks that the found view can be cast to ImageView, TextView, XBanner,
    // LinearLayout or SmartRefreshLayout; the plain form gives a bare View.
    target.xxmTaskMemberAvatarIv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_avatar_iv, "field 'xxmTaskMemberAvatarIv'", ImageView.class);
    target.xxmTaskMemberNiceNameTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_nice_name_tv, "field 'xxmTaskMemberNiceNameTv'", TextView.class);
    target.xxm_task_member_vip_icon_iv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_icon_iv, "field 'xxm_task_member_vip_icon_iv'", ImageView.class);
    target.xxm_task_member_vip_upgrade_layout = Utils.findRequiredView(source, R.id.xxm_task_member_vip_upgrade_layout, "field 'xxm_task_member_vip_upgrade_layout'");
    target.xxm_task_member_vip_hv_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_hv_tv, "field 'xxm_task_member_vip_hv_tv'", TextView.class);
    target.xxmTaskMemberVipLevelTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_level_tv, "field 'xxmTaskMemberVipLevelTv'", TextView.class);
    target.xxmTaskMemberVipLevelCommonTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_level_common_tv, "field 'xxmTaskMemberVipLevelCommonTv'", TextView.class);
    target.xxmTaskMemberVipUpgradeTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_upgrade_tv, "field 'xxmTaskMemberVipUpgradeTv'", TextView.class);
    target.xxmTaskMemberVipExpireTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_expire_tv, "field 'xxmTaskMemberVipExpireTv'", TextView.class);
    target.xxmTaskMemberCoinBalanceTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_coin_balance_tv, "field 'xxmTaskMemberCoinBalanceTv'", TextView.class);
    target.xxmTaskMemberRmbBalanceTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_rmb_balance_tv, "field 'xxmTaskMemberRmbBalanceTv'", TextView.class);
    target.xxmTaskMemberTrialMoneyLayout = Utils.findRequiredView(source, R.id.xxm_task_member_trial_money_layout, "field 'xxmTaskMemberTrialMoneyLayout'");
    target.xxmTaskMemberInviteFriendsLayout = Utils.findRequiredView(source, R.id.xxm_task_member_invite_friends_layout, "field 'xxmTaskMemberInviteFriendsLayout'");
    target.xxmTaskMemberVipTasksLayout = Utils.findRequiredView(source, R.id.xxm_task_member_vip_tasks_layout, "field 'xxmTaskMemberVipTasksLayout'");
    target.xxmTaskMemberAdLayout = Utils.findRequiredView(source, R.id.xxm_task_member_ad_layout, "field 'xxmTaskMemberAdLayout'");
    target.xxmTaskMemberAdIv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_ad_xb, "field 'xxmTaskMemberAdIv'", XBanner.class);
    target.xxm_task_game_play_layout = Utils.findRequiredViewAsType(source, R.id.xxm_task_game_play_layout, "field 'xxm_task_game_play_layout'", LinearLayout.class);
    target.xxm_task_member_yuanbao = Utils.findRequiredView(source, R.id.xxm_task_member_yuanbao, "field 'xxm_task_member_yuanbao'");
    target.xxm_task_member_balance = Utils.findRequiredView(source, R.id.xxm_task_member_balance, "field 'xxm_task_member_balance'");
    target.xxm_task_smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.xxm_task_smart_refresh_layout, "field 'xxm_task_smart_refresh_layout'", SmartRefreshLayout.class);
    target.xxm_task_member_playgame_layout = Utils.findRequiredView(source, R.id.xxm_task_member_playgame_layout, "field 'xxm_task_member_playgame_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // A second call throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated call fails at the check
    // above.
    this.target = null;

    // After this, TaskFragment code that reads these fields gets null; finishRefresh checks for
    // that case.
    target.xxmTaskMemberAvatarIv = null;
    target.xxmTaskMemberNiceNameTv = null;
    target.xxm_task_member_vip_icon_iv = null;
    target.xxm_task_member_vip_upgrade_layout = null;
    target.xxm_task_member_vip_hv_tv = null;
    target.xxmTaskMemberVipLevelTv = null;
    target.xxmTaskMemberVipLevelCommonTv = null;
    target.xxmTaskMemberVipUpgradeTv = null;
    target.xxmTaskMemberVipExpireTv = null;
    target.xxmTaskMemberCoinBalanceTv = null;
    target.xxmTaskMemberRmbBalanceTv = null;
    target.xxmTaskMemberTrialMoneyLayout = null;
    target.xxmTaskMemberInviteFriendsLayout = null;
    target.xxmTaskMemberVipTasksLayout = null;
    target.xxmTaskMemberAdLayout = null;
    target.xxmTaskMemberAdIv = null;
    target.xxm_task_game_play_layout = null;
    target.xxm_task_member_yuanbao = null;
    target.xxm_task_member_balance = null;
    target.xxm_task_smart_refresh_layout = null;
    target.xxm_task_member_playgame_layout = null;
  }
}
