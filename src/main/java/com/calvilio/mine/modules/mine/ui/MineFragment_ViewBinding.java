/*
 * Connects a MineFragment to the views in its inflated layout and later disconnects them. The
 * constructor looks up each view by resource id in the source view and stores it in the matching
 * fragment field. For tappable rows it also installs a debounced click listener that forwards the
 * tapped view to the fragment's onViewClicked. Those tappable views are kept in this object's own
 * fields so that unbind can detach their listeners after clearing every fragment field. unbind may
 * run at most once per binding, after construction; a second call fails.
 */
package com.calvilio.mine.modules.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.mine.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * Each private View field below holds a view that received a click listener in the constructor.
   * It is kept here only so unbind can remove that listener; no other method of this class reads
   * these fields.
   */
  private View infoLayoutView;

  private View toBeCreditedView;

  private View walletView;

  private View recruitIncomeView;

  private View inviteCodeView;

  private View accountSetView;

  private View writeInviteCodeView;

  private View notificationCenterView;

  private View conractUsView;

  private View hideNotificationCenterView;

  private View hideRuleDescriptionView;

  private View hideAccountSetView;

  private View hideNewPersonHelpView;

  private View hideCommonQuestionView;

  private View hideConractUsView;

  private View ruleDescriptionView;

  private View newPersonHelpView;

  private View commonQuestionView;

  /**
   * Must run on the UI thread, since it touches views and sets listeners. Every lookup is
   * required: if the layout in source lacks an id, the ButterKnife helper throws, and its message
   * includes the quoted description string, such as "field 'tvBalance'", to name the binding that
   * failed. Lookups run in order, so a failure partway through leaves the earlier fragment fields
   * already assigned.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view while the view is cast into the
    // fragment field, saved for unbind and given its listener.
    View view;
    // Plain display views are found and cast in one call. The class argument must match the view
    // type the layout declares, or the cast fails with an exception.
    target.xxmTaskMemberAvatarIv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_avatar_iv, "field 'xxmTaskMemberAvatarIv'", ImageView.class);
    target.xxmTaskMemberNiceNameTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_nice_name_tv, "field 'xxmTaskMemberNiceNameTv'", TextView.class);
    target.xxmTaskMemberVipIconIv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_icon_iv, "field 'xxmTaskMemberVipIconIv'", ImageView.class);
    target.xxmTaskMemberVipLevelCommonTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_level_common_tv, "field 'xxmTaskMemberVipLevelCommonTv'", TextView.class);
    target.xxmTaskMemberVipLevelTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_level_tv, "field 'xxmTaskMemberVipLevelTv'", TextView.class);
    target.xxmTaskMemberVipExpireTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_expire_tv, "field 'xxmTaskMemberVipExpireTv'", TextView.class);
    target.xxmTaskMemberVipUpgradeTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_upgrade_tv, "field 'xxmTaskMemberVipUpgradeTv'", TextView.class);
    target.xxmTaskMemberVipUpgradeLayout = Utils.findRequiredViewAsType(source, R.id.xxm_task_member_vip_upgrade_layout, "field 'xxmTaskMemberVipUpgradeLayout'", LinearLayout.class);
    // Clickable views take two steps. findRequiredView returns the untyped view so it can be
    // stored and given a listener, then castView checks it against the fragment field's type.
    view = Utils.findRequiredView(source, R.id.xxm_task_member_info_layout, "field 'xxmTaskMemberInfoLayout' and method 'onViewClicked'");
    target.xxmTaskMemberInfoLayout = Utils.castView(view, R.id.xxm_task_member_info_layout, "field 'xxmTaskMemberInfoLayout'", LinearLayout.class);
    infoLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the listeners have been
    // re-enabled after a previous click, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the tapped view, so the fragment must tell
        // rows apart by the view's id. A new clickable row needs its id handled there as well.
        target.onViewClicked(p0);
      }
    });
    target.tvToBeCreditedText = Utils.findRequiredViewAsType(source, R.id.tv_to_be_credited_text, "field 'tvToBeCreditedText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_be_credited, "field 'llToBeCredited' and method 'onViewClicked'");
    target.llToBeCredited = Utils.castView(view, R.id.ll_to_be_credited, "field 'llToBeCredited'", LinearLayout.class);
    toBeCreditedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIncome = Utils.findRequiredViewAsType(source, R.id.iv_income, "field 'ivIncome'", ImageView.class);
    target.llHorizontalLine = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_line, "field 'llHorizontalLine'", LinearLayout.class);
    // The same two-step pattern serves LinearLayout and RelativeLayout fields alike; only the
    // class argument passed to castView differs.
    view = Utils.findRequiredView(source, R.id.rl_recruit_income, "field 'rlRecruitIncome' and method 'onViewClicked'");
    target.rlRecruitIncome = Utils.castView(view, R.id.rl_recruit_income, "field 'rlRecruitIncome'", RelativeLayout.class);
    recruitIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invite_code, "field 'llInviteCode' and method 'onViewClicked'");
    target.llInviteCode = Utils.castView(view, R.id.ll_invite_code, "field 'llInviteCode'", LinearLayout.class);
    inviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAccountSet = Utils.findRequiredViewAsType(source, R.id.iv_account_set, "field 'ivAccountSet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_account_set, "field 'rlAccountSet' and method 'onViewClicked'");
    target.rlAccountSet = Utils.castView(view, R.id.rl_account_set, "field 'rlAccountSet'", RelativeLayout.class);
    accountSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWriteInvitecode = Utils.findRequiredViewAsType(source, R.id.iv_write_invitecode, "field 'ivWriteInvitecode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_write_invite_code, "field 'rlWriteInviteCode' and method 'onViewClicked'");
    target.rlWriteInviteCode = Utils.castView(view, R.id.rl_write_invite_code, "field 'rlWriteInviteCode'", RelativeLayout.class);
    writeInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No display view is bound just before this row. The field receives a LinearLayout cast, so
    // the view under this id in the layout must be a LinearLayout or a subclass of it.
    view = Utils.findRequiredView(source, R.id.rl_notification_center, "field 'rlNotificationCenter' and method 'onViewClicked'");
    target.rlNotificationCenter = Utils.castView(view, R.id.rl_notification_center, "field 'rlNotificationCenter'", LinearLayout.class);
    notificationCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRuleDescription = Utils.findRequiredViewAsType(source, R.id.iv_rule_description, "field 'ivRuleDescription'", ImageView.class);
    target.ivNewHelp = Utils.findRequiredViewAsType(source, R.id.iv_new_help, "field 'ivNewHelp'", ImageView.class);
    target.ivContractUs = Utils.findRequiredViewAsType(source, R.id.iv_contract_us, "field 'ivContractUs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_conract_us, "field 'rlConractUs' and method 'onViewClicked'");
    target.rlConractUs = Utils.castView(view, R.id.rl_conract_us, "field 'rlConractUs'", RelativeLayout.class);
    conractUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and the show and hide task layouts are bound for display only and get no
    // listener here.
    target.srlMine = Utils.findRequiredViewAsType(source, R.id.srl_mine, "field 'srlMine'", SmartRefreshLayout.class);
    target.llShowTaskLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_task_layout, "field 'llShowTaskLayout'", LinearLayout.class);
    target.llHideTaskLayout = Utils.findRequiredViewAsType(source, R.id.ll_hide_task_layout, "field 'llHideTaskLayout'", LinearLayout.class);
    // Each hide-prefixed row gets its own listener but sends clicks to the same onViewClicked as
    // the visible rows. The handler must therefore cover both ids for each action it supports.
    view = Utils.findRequiredView(source, R.id.rl_hide_notification_center, "field 'rlHideNotificationCenter' and method 'onViewClicked'");
    target.rlHideNotificationCenter = Utils.castView(view, R.id.rl_hide_notification_center, "field 'rlHideNotificationCenter'", RelativeLayout.class);
    hideNotificationCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hide_rule_description, "field 'rlHideRuleDescription' and method 'onViewClicked'");
    target.rlHideRuleDescription = Utils.castView(view, R.id.rl_hide_rule_description, "field 'rlHideRuleDescription'", LinearLayout.class);
    hideRuleDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hide_account_set, "field 'rlHideAccountSet' and method 'onViewClicked'");
    target.rlHideAccountSet = Utils.castView(view, R.id.rl_hide_account_set, "field 'rlHideAccountSet'", RelativeLayout.class);
    hideAccountSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hide_new_person_help, "field 'rlHideNewPersonHelp' and method 'onViewClicked'");
    target.rlHideNewPersonHelp = Utils.castView(view, R.id.rl_hide_new_person_help, "field 'rlHideNewPersonHelp'", RelativeLayout.class);
    hideNewPersonHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hide_common_question, "field 'llHideCommonQuestion' and method 'onViewClicked'");
    target.llHideCommonQuestion = Utils.castView(view, R.id.ll_hide_common_question, "field 'llHideCommonQuestion'", LinearLayout.class);
    hideCommonQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hide_conract_us, "field 'rlHideConractUs' and method 'onViewClicked'");
    target.rlHideConractUs = Utils.castView(view, R.id.rl_hide_conract_us, "field 'rlHideConractUs'", RelativeLayout.class);
    hideConractUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next three views are bound only for clicks and are not assigned to any fragment field,
    // which is why their description strings name just the method. Their listeners are still
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.rl_rule_description, "method 'onViewClicked'");
    ruleDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_person_help, "method 'onViewClicked'");
    newPersonHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_question, "method 'onViewClicked'");
    commonQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException rather
    // than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference marks this binding as spent. It also stops this object from keeping
    // the fragment reachable.
    this.target = null;

    // Clearing every view field lets the old view hierarchy be garbage collected while the
    // fragment itself lives on. After this, fragment code that reads these fields gets null. The
    // three click-only views have no fragment field and so appear only in the listener section
    // below.
    target.xxmTaskMemberAvatarIv = null;
    target.xxmTaskMemberNiceNameTv = null;
    target.xxmTaskMemberVipIconIv = null;
    target.xxmTaskMemberVipLevelCommonTv = null;
    target.xxmTaskMemberVipLevelTv = null;
    target.xxmTaskMemberVipExpireTv = null;
    target.xxmTaskMemberVipUpgradeTv = null;
    target.xxmTaskMemberVipUpgradeLayout = null;
    target.xxmTaskMemberInfoLayout = null;
    target.tvToBeCreditedText = null;
    target.llToBeCredited = null;
    target.tvBalance = null;
    target.llWallet = null;
    target.ivIncome = null;
    target.llHorizontalLine = null;
    target.rlRecruitIncome = null;
    target.tvInviteCode = null;
    target.llInviteCode = null;
    target.ivAccountSet = null;
    target.rlAccountSet = null;
    target.ivWriteInvitecode = null;
    target.rlWriteInviteCode = null;
    target.rlNotificationCenter = null;
    target.ivRuleDescription = null;
    target.ivNewHelp = null;
    target.ivContractUs = null;
    target.rlConractUs = null;
    target.srlMine = null;
    target.llShowTaskLayout = null;
    target.llHideTaskLayout = null;
    target.rlHideNotificationCenter = null;
    target.rlHideRuleDescription = null;
    target.rlHideAccountSet = null;
    target.rlHideNewPersonHelp = null;
    target.llHideCommonQuestion = null;
    target.rlHideConractUs = null;

    // Each listener holds the fragment through its captured target, so setting the listener to
    // null breaks that link from the view back to the fragment. The saved field is then nulled as
    // well.
    infoLayoutView.setOnClickListener(null);
    infoLayoutView = null;
    toBeCreditedView.setOnClickListener(null);
    toBeCreditedView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    recruitIncomeView.setOnClickListener(null);
    recruitIncomeView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    accountSetView.setOnClickListener(null);
    accountSetView = null;
    writeInviteCodeView.setOnClickListener(null);
    writeInviteCodeView = null;
    notificationCenterView.setOnClickListener(null);
    notificationCenterView = null;
    conractUsView.setOnClickListener(null);
    conractUsView = null;
    hideNotificationCenterView.setOnClickListener(null);
    hideNotificationCenterView = null;
    hideRuleDescriptionView.setOnClickListener(null);
    hideRuleDescriptionView = null;
    hideAccountSetView.setOnClickListener(null);
    hideAccountSetView = null;
    hideNewPersonHelpView.setOnClickListener(null);
    hideNewPersonHelpView = null;
    hideCommonQuestionView.setOnClickListener(null);
    hideCommonQuestionView = null;
    hideConractUsView.setOnClickListener(null);
    hideConractUsView = null;
    // These three listeners came from click-only lookups, so these saved fields are the only
    // references this class holds to those views.
    ruleDescriptionView.setOnClickListener(null);
    ruleDescriptionView = null;
    newPersonHelpView.setOnClickListener(null);
    newPersonHelpView = null;
    commonQuestionView.setOnClickListener(null);
    commonQuestionView = null;
  }
}
