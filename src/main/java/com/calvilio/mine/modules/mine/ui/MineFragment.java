/*
 * Builds the signed-in user's profile screen and keeps it current. It shows the nickname, avatar
 * and invite code from UserSession, the balance and pending amount from AccountBalanceCache, the
 * member level from presenter callbacks, and web links from client environment data.
 * onActivityCreated injects the presenter before initData runs, because initData calls
 * refreshData, which uses the presenter at once. refreshData fires three presenter loads whose
 * results come back through the ProfileContract.View2 callbacks and are kept in inviteCode,
 * memberData and clientEnvData for the click handler. onDestroyView disposes the presenter,
 * unbinds the views and drops every RxBus subscription tied to this fragment.
 */
package com.calvilio.mine.modules.mine.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.download.AccountBalanceCache;
import app.download.CacheStore;
import app.download.ClientEnvCache;
import app.download.MineFragmentComponent;
import app.download.MineModule;
import app.download.Navigator;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.download.ProfileContract;
import app.download.ProfilePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.download.TokenChecker;
import app.download.UserSession;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import com.calvilio.biz.entity.task.member.MyMemberDataBean;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;

import es.dmoral.toasty.Toasty;

/**
 * Acts as the View2 side of the profile contract; the presenter is injected through
 * MineFragmentComponent, not created here, and the bound views are valid only between onCreateView
 * and onDestroyView.
 */
public class MineFragment extends ImmersionFragment implements ProfileContract.View2 {
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.tv_to_be_credited_text)
    TextView tvToBeCreditedText;
    @BindView(R2.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R2.id.srl_mine)
    SmartRefreshLayout srlMine;
    @BindView(R2.id.xxm_task_member_avatar_iv)
    ImageView xxmTaskMemberAvatarIv;
    @BindView(R2.id.xxm_task_member_nice_name_Tv)
    TextView xxmTaskMemberNiceNameTv;
    @BindView(R2.id.xxm_task_member_vip_icon_iv)
    ImageView xxmTaskMemberVipIconIv;
    @BindView(R2.id.xxm_task_member_vip_level_Tv)
    TextView xxmTaskMemberVipLevelTv;
    @BindView(R2.id.xxm_task_member_vip_level_common_Tv)
    TextView xxmTaskMemberVipLevelCommonTv;
    @BindView(R2.id.xxm_task_member_vip_expire_Tv)
    TextView xxmTaskMemberVipExpireTv;
    @BindView(R2.id.xxm_task_member_vip_upgrade_Tv)
    TextView xxmTaskMemberVipUpgradeTv;
    @BindView(R2.id.xxm_task_member_vip_upgrade_layout)
    LinearLayout xxmTaskMemberVipUpgradeLayout;
    @BindView(R2.id.xxm_task_member_info_layout)
    LinearLayout xxmTaskMemberInfoLayout;

    @BindView(R2.id.iv_income)
    ImageView ivIncome;
    @BindView(R2.id.iv_account_set)
    ImageView ivAccountSet;
    @BindView(R2.id.iv_write_invitecode)
    ImageView ivWriteInvitecode;
    @BindView(R2.id.rl_write_invite_code)
    RelativeLayout rlWriteInviteCode;
    @BindView(R2.id.rl_account_set)
    RelativeLayout rlAccountSet;
    @BindView(R2.id.rl_hide_account_set)
    RelativeLayout rlHideAccountSet;
    @BindView(R2.id.rl_hide_conract_us)
    RelativeLayout rlHideConractUs;
    @BindView(R2.id.rl_hide_new_person_help)
    RelativeLayout rlHideNewPersonHelp;
    @BindView(R2.id.rl_hide_notification_center)
    RelativeLayout rlHideNotificationCenter;
    @BindView(R2.id.rl_conract_us)
    RelativeLayout rlConractUs;
    @BindView(R2.id.iv_contract_us)
    ImageView ivContractUs;
    @BindView(R2.id.rl_notification_center)
    LinearLayout rlNotificationCenter;
    @BindView(R2.id.iv_new_help)
    ImageView ivNewHelp;
    @BindView(R2.id.rl_recruit_income)
    RelativeLayout rlRecruitIncome;
    @BindView(R2.id.rl_hide_rule_description)
    LinearLayout rlHideRuleDescription;
    @BindView(R2.id.iv_rule_description)
    ImageView ivRuleDescription;
    @BindView(R2.id.ll_to_be_credited)
    LinearLayout llToBeCredited;
    @BindView(R2.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R2.id.ll_invite_code)
    LinearLayout llInviteCode;
    @BindView(R2.id.ll_show_task_layout)
    LinearLayout llShowTaskLayout;
    @BindView(R2.id.ll_hide_task_layout)
    LinearLayout llHideTaskLayout;
    @BindView(R2.id.ll_hide_common_question)
    LinearLayout llHideCommonQuestion;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, after which
     * the bound view fields are cleared.
     */
    Unbinder unbinder;
    @BindView(R2.id.ll_horizontal_line)
    LinearLayout llHorizontalLine;
    /**
     * Set only by initInjection, so it is null until onActivityCreated; calling refreshData or
     * onDestroyView before that would throw a NullPointerException.
     */
    ProfilePresenter presenter;
    /**
     * Overwritten by every showUserInfo call, even with an empty value, so the copy action always
     * sees the latest session value.
     */
    private String inviteCode;
    /**
     * Seeded from ClientEnvCache in initData and replaced on clientEnvSuccess; while it is null,
     * every web-link item ignores clicks.
     */
    ClientEnvData clientEnvData;
    /**
     * The last member result; it stays null until the first memberSuccess, so isVip returns false
     * before then.
     */
    private MyMemberDataBean memberData;

    public MineFragment() {

    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent and binds the views at once, so every @BindView field can be
        // used once onCreateView returns.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mine, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the presenter must exist before initData triggers refreshData, and the
        // refresh listener is attached before the first load.
        initInjection();
        initRefresh();
        initData();
    }

    private void initRefresh() {
        // The pull-up load-more gesture is the only manual refresh, because pull-down is disabled
        // below; the spinner is closed by accountBalanceSuccess or by finishRefresh in the failure
        // callbacks.
        srlMine.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        srlMine.setEnableRefresh(false);
    }

    private void initInjection() {
        MineFragmentComponent.builder().setModule(new MineModule(this)).build().inject(this);
    }

    @Override
    public void onDestroyView() {
        // The presenter is disposed before the views are unbound, and the RxBus subscriptions
        // registered under this fragment are removed so that no event re-runs refreshData against
        // cleared views.
        presenter.dispose();
        unbinder.unbind();
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    protected void initData() {
        // Each of the four subscriptions uses this fragment as its subscriber tag, which lets
        // onDestroyView remove them all with one unregister call; every event ends in refreshData.
        subscribeLoginRefresh();
        subscribeAccountBalanceRefresh();
        subscribeOrderCompleted();
        subscribeBalanceRefresh();
        // Using the cached environment lets the web-link items work before loadClientEnv returns.
        clientEnvData = ClientEnvCache.getClientEnvData();
        refreshData();
        // An empty token selects the logged-out layout and hides the VIP widgets; a later
        // memberSuccess or login event can change these visibilities again.
        if (TokenChecker.isTokenEmpty()) {
            llShowTaskLayout.setVisibility(View.GONE);
            llHideTaskLayout.setVisibility(View.VISIBLE);
            xxmTaskMemberVipIconIv.setVisibility(View.GONE);
            xxmTaskMemberVipExpireTv.setVisibility(View.GONE);
            xxmTaskMemberVipUpgradeLayout.setVisibility(View.GONE);
            xxmTaskMemberVipLevelCommonTv.setVisibility(View.GONE);
        } else {
            llShowTaskLayout.setVisibility(View.VISIBLE);
            llHideTaskLayout.setVisibility(View.GONE);
        }
    }

    private void subscribeLoginRefresh() {
        // After a login event, the data is reloaded, and if a token now exists the screen switches
        // to the logged-in layout and shows the VIP icon and upgrade area that initData may have
        // hidden; an empty token leaves the layout as it is.
        RxBus.getDefault().subscribe(this, "NOTIFICATION_REFRESH_LOGIN_INFO", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                onRefresh(s);
            }

            public void onRefresh(String form) {
                refreshData();
                if (!TokenChecker.isTokenEmpty()) {
                    llShowTaskLayout.setVisibility(View.VISIBLE);
                    llHideTaskLayout.setVisibility(View.GONE);
                    xxmTaskMemberVipIconIv.setVisibility(View.VISIBLE);
                    xxmTaskMemberVipUpgradeLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void subscribeBalanceRefresh() {
        RxBus.getDefault().subscribe(this, "NOTIFICATIION_MINE_REFRESH_BALANCE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                onRefresh(s);
            }

            public void onRefresh(String form) {
                refreshData();
            }
        });
    }

    /**
     * Session fields are shown right away from UserSession; the member, balance and environment
     * requests complete on their own through the View2 callbacks, and no order among them is
     * assumed.
     */
    private void refreshData() {
        showUserInfo();
        presenter.loadMember();
        presenter.loadAccountBalance();
        presenter.loadClientEnv();
    }

    //订阅刷新账户信息事件
    private void subscribeAccountBalanceRefresh() {
        RxBus.getDefault().subscribe(this, "NOTIFICATION_REFRESH_ACCOUNT_BALANCE_INFO", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                onRefresh(s);
            }

            public void onRefresh(String from) {
                refreshData();
            }
        });
    }

    private void subscribeOrderCompleted() {
        RxBus.getDefault().subscribe(this, "USER_ORDER_COMPLETED", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                onRefresh(s);
            }

            public void onRefresh(String from) {
                refreshData();
            }
        });
    }


    private void showUserInfo() {
        // With no login info the method returns early, and the views keep whatever they showed
        // before; otherwise getData() is expected to be non-null.
        if (UserSession.getLoginInfo() == null) {
            return;
        }
        String full_name = UserSession.getLoginInfo().getData().getNickname();
        inviteCode = UserSession.getLoginInfo().getData().getInviteCode();
        String headUrl = UserSession.getLoginInfo().getData().getAvatar();
        // Empty nickname or invite code values are skipped, so the text view keeps its previous
        // content rather than being blanked.
        if (!TextUtils.isEmpty(full_name)) {
            xxmTaskMemberNiceNameTv.setText(full_name);
        }
        if (!TextUtils.isEmpty(inviteCode)) {
            tvInviteCode.setText(inviteCode);
        }
        // The avatar is requested only for a non-empty URL; the same drawable serves as
        // placeholder and error image, so a failed load still shows the default portrait.
        if (!TextUtils.isEmpty(headUrl)) {
            Glide.with(this)
                    .load(headUrl)
                    .centerCrop()
                    .placeholder(R.mipmap.xxm_mine_head_portrait)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.xxm_mine_head_portrait)
                    .apply(new RequestOptions())
                    .into(xxmTaskMemberAvatarIv);
        }
    }

    @OnClick({R2.id.ll_to_be_credited, R2.id.ll_wallet, R2.id.rl_write_invite_code, R2.id.rl_account_set,
            R2.id.rl_notification_center, R2.id.ll_invite_code, R2.id.rl_recruit_income, R2.id.xxm_task_member_info_layout,
            R2.id.rl_conract_us, R2.id.rl_hide_conract_us, R2.id.ll_common_question, R2.id.ll_hide_common_question,
            R2.id.rl_hide_notification_center, R2.id.rl_hide_rule_description, R2.id.rl_hide_account_set,
            R2.id.rl_hide_new_person_help, R2.id.rl_rule_description, R2.id.rl_new_person_help})
    public void onViewClicked(View view) {
        // The annotation lists R2 ids because ButterKnife needs constant values in a library
        // module; at runtime each view reports its R.id value, which is what these branches
        // compare.
        int id = view.getId();
        if (id == R.id.ll_to_be_credited) {
            Navigator.toCreditedPending();
        } else if (id == R.id.ll_wallet) {
            Navigator.toWallet();
        } else if (id == R.id.rl_write_invite_code) {
            Navigator.toWriteInviteCode();
        } else if (id == R.id.rl_account_set || id == R.id.rl_hide_account_set) {
            Navigator.toPersonalCenter();
        } else if (id == R.id.rl_notification_center || id == R.id.rl_hide_notification_center) {
            Navigator.toNotificationCenter();
        } else if (id == R.id.ll_invite_code) {
            // With no invite code, the click does nothing: nothing is copied and no toast appears.
            if (TextUtils.isEmpty(inviteCode)) {
                return;
            }
            copyToClipboard(inviteCode);
            Toasty.normal(getActivity(), getResources().getString(R.string.xxm_mine_invite_code_success), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.rl_recruit_income) {
            Navigator.toPupils();
        } else if (id == R.id.xxm_task_member_info_layout) {
            // Without a bound phone, the click posts "1" on APP_UNBIND_PHONE_NUMBER instead of
            // opening the member page; otherwise action 0 is used for non-VIP users and 1 for VIP
            // users, and a null memberData gives 0.
            if (TextUtils.isEmpty(UserSession.getLoginPhone())) {
                RxBus.getDefault().post("1", "APP_UNBIND_PHONE_NUMBER");
            } else {
                boolean result = isVip();
                if (!result) {
                    Navigator.toNewVipWithAction(0);
                } else {
                    Navigator.toNewVipWithAction(1);
                }
            }
        } else if (id == R.id.rl_conract_us || id == R.id.rl_hide_conract_us) {
            // Each web item needs both a loaded environment and a non-empty URL, or the click is
            // silently ignored; getData() is assumed non-null once clientEnvData exists.
            if (clientEnvData == null) {
                return;
            }
            String contractUrl = clientEnvData.getData().getContactUrl();
            if (TextUtils.isEmpty(contractUrl)) {
                return;
            }
            Navigator.toWebView(getString(R.string.xxm_mine_contact), contractUrl);
        } else if (id == R.id.rl_rule_description || id == R.id.rl_hide_rule_description) {
            if (clientEnvData == null) {
                return;
            }
            String rebateUrl = clientEnvData.getData().getRebateUrl();
            if (TextUtils.isEmpty(rebateUrl)) {
                return;
            }
            Navigator.toWebView(getString(R.string.xxm_mine_rule_description), rebateUrl);
        } else if (id == R.id.rl_new_person_help || id == R.id.rl_hide_new_person_help) {
            if (clientEnvData == null) {
                return;
            }
            String guideUrl = clientEnvData.getData().getGuideUrl();
            if (TextUtils.isEmpty(guideUrl)) {
                return;
            }
            Navigator.toWebView(getString(R.string.xxm_mine_new_person_help), guideUrl);
        } else if (id == R.id.ll_common_question || id == R.id.ll_hide_common_question) {
            if (clientEnvData == null) {
                return;
            }
            String faQUrl = clientEnvData.getData().getFaqUrl();
            if (TextUtils.isEmpty(faQUrl)) {
                return;
            }
            Navigator.toWebView(getString(R.string.xxm_mine_commont_question), faQUrl);
        }
    }

    /**
     * Copies the text as plain text with a null label; it needs an attached activity, because
     * getActivity() is dereferenced directly.
     */
    public void copyToClipboard(String content) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, content);
        cm.setPrimaryClip(mClipData);
    }

    @Override
    public void accountBalanceSuccess(AccountBalanceData accountBalanceData) {
        // The result is cached first and the screen is redrawn from the cache, then the spinner is
        // closed if a pull-up refresh started this load.
        AccountBalanceCache.saveBalanceData(accountBalanceData);
        showAccountBalance();
        if (srlMine.isLoading()) {
            srlMine.finishLoadMore();
        }
    }

    private void showAccountBalance() {
        // Reads back from the cache so the display matches the stored value; a null cache leaves
        // the old numbers on screen.
        AccountBalanceData accountBalanceData = AccountBalanceCache.loadBalanceData();
        if (accountBalanceData == null) {
            return;
        }
        AccountBalanceCache.saveBalanceData(accountBalanceData);
        // Both amounts are floats shown through String.valueOf, so 12.5f shows as "12.5" and 3f
        // shows as "3.0", with no currency formatting.
        float accountBlance = accountBalanceData.getData().getBalance();
        float tobBeCredited = accountBalanceData.getData().getWaitInAmount();
        tvBalance.setText(String.valueOf(accountBlance));
        tvToBeCreditedText.setText(String.valueOf(tobBeCredited));
    }

    @Override
    public void accountBalanceFailed() {
        // On failure, only the spinner is stopped; the last balance stays visible.
        finishRefresh();
    }

    @Override
    public void memberSuccess(MyMemberDataBean vip) {
        // memberData is stored before any view changes, so isVip and the header click follow the
        // newest result.
        memberData = vip;
        xxmTaskMemberVipLevelTv.setText(vip.getMemberName());
        // The level view gets the raw member name, even when it is empty, while the common label
        // falls back to the hard-coded ordinary-user text.
        if (TextUtils.isEmpty(vip.getMemberName())) {
            xxmTaskMemberVipLevelCommonTv.setText("普通用户");
        } else {
            xxmTaskMemberVipLevelCommonTv.setText(vip.getMemberName());
        }
        //不显示
        xxmTaskMemberVipExpireTv.setVisibility(View.GONE);
        boolean isVip = false;
        // Only a member value of exactly 1 counts as VIP; any other value is treated as non-VIP.
        if (1 == vip.getMember()) {
            isVip = true;
        }
        // The upgrade text and super diamond need both renew == 1 and VIP; for example, member 1
        // with renew 0 gets the buy text and the common diamond.
        if (1 == vip.getRenew() && isVip) {
            xxmTaskMemberVipUpgradeTv.setText(R.string.xxm_mine_member_vip_upgrade);
            xxmTaskMemberVipIconIv.setImageResource(R.mipmap.xxm_mine_super_vip_diamond);
        } else {
            xxmTaskMemberVipUpgradeTv.setText(R.string.xxm_mine_member_vip_buy);
            xxmTaskMemberVipIconIv.setImageResource(R.mipmap.xxm_mine_common_vip_diamond);
        }
        //如果是vip
        if (isVip) {
            xxmTaskMemberVipLevelCommonTv.setVisibility(View.GONE);
            xxmTaskMemberVipLevelTv.setVisibility(View.VISIBLE);
            xxmTaskMemberVipExpireTv.setVisibility(View.VISIBLE);
            String expireText = getResources().getString(R.string.xxm_mine_member_expire_format, vip.getExpireText());
            xxmTaskMemberVipExpireTv.setText(expireText);
        } else {
            xxmTaskMemberVipLevelTv.setVisibility(View.GONE);
            xxmTaskMemberVipExpireTv.setVisibility(View.GONE);
            if (TokenChecker.isTokenEmpty()) {
                xxmTaskMemberVipLevelCommonTv.setVisibility(View.GONE);
            } else {
                xxmTaskMemberVipLevelCommonTv.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void clientEnvSuccess(ClientEnvData clientEnvData) {
        // The result is stored under "client_env_data", and the field is then reassigned from
        // ClientEnvCache instead of from the parameter directly.
        CacheStore.getInstance(getActivity()).putObject("client_env_data", clientEnvData);
        this.clientEnvData = ClientEnvCache.getClientEnvData();
    }

    @Override
    public void clientEnvFailed() {
        // As with the balance failure, only the spinner is stopped, and the previously loaded
        // environment stays in use.
        finishRefresh();
    }

    /**
     * The progress and error hooks are empty, so presenter progress and error reports cause no
     * visible change.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {

    }

    public boolean isVip() {
        // Null-safe: it returns false until a member result arrives and true only when member
        // equals 1.
        return memberData != null && 1 == memberData.getMember();
    }

    private void finishRefresh() {
        // The null check covers a failure callback that arrives after the views are unbound.
        if (srlMine != null && srlMine.isLoading()) {
            srlMine.finishLoadMore();
        }
    }

    @Override
    public void initImmersionBar() {
        // Turning off dark status bar text gives light icons, which suit a dark header behind the
        // status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }
}
