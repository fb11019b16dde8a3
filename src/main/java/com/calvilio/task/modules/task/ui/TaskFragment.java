/*
 * Shows the signed-in member's profile, VIP status, coin and cash balances, an ad banner and a
 * game panel on a pull-to-refresh page, and routes taps to other screens through TaskNavigator.
 * onCreateView creates the MinePresenter, binds the views, starts every load and registers the
 * listeners; the presenter reports back through the onUi… callbacks, which fill the views and end
 * the refresh spinner. The phoneBound flag is set from several sources (local user info, updated
 * user info, an RxBus event) and gates the VIP upgrade and VIP task taps. Subscriptions to the
 * presenter, RxBus and EventBus are released in onDestroyView.
 */
package com.calvilio.task.modules.task.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.download.AdItemHolder;
import app.download.GamePlayView;
import app.download.ImageLoader;
import app.download.MineContract;
import app.download.MinePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.download.RefreshBalanceEvent;
import app.download.TaskMonitorManager;
import app.download.ApiUrls;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.ad.AdListTaskBean;
import com.calvilio.biz.entity.task.member.MyMemberDataBean;
import com.calvilio.biz.entity.task.task.AllAccountBalance;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.TaskNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

public class TaskFragment extends ImmersionFragment implements MineContract.View2 {
    /**
     * Created in onCreateView before init runs, because loadData and the refresh listener call it
     * straight away.
     */
    MinePresenter presenter;

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    /**
     * These fields are package-private so that TaskFragment_ViewBinding, in the same package, can
     * assign them and later set them back to null.
     */
    @BindView(R2.id.xxm_task_member_avatar_iv)
    ImageView xxmTaskMemberAvatarIv;

    @BindView(R2.id.xxm_task_member_nice_name_tv)
    TextView xxmTaskMemberNiceNameTv;

    @BindView(R2.id.xxm_task_member_vip_icon_iv)
    ImageView xxm_task_member_vip_icon_iv;
    @BindView(R2.id.xxm_task_member_vip_upgrade_layout)
    View xxm_task_member_vip_upgrade_layout;

    @BindView(R2.id.xxm_task_member_vip_hv_tv)
    TextView xxm_task_member_vip_hv_tv;
    @BindView(R2.id.xxm_task_member_vip_level_tv)
    TextView xxmTaskMemberVipLevelTv;
    @BindView(R2.id.xxm_task_member_vip_level_common_tv)
    TextView xxmTaskMemberVipLevelCommonTv;
    @BindView(R2.id.xxm_task_member_vip_upgrade_tv)
    TextView xxmTaskMemberVipUpgradeTv;
    @BindView(R2.id.xxm_task_member_vip_expire_tv)
    TextView xxmTaskMemberVipExpireTv;

    @BindView(R2.id.xxm_task_member_coin_balance_tv)
    TextView xxmTaskMemberCoinBalanceTv;
    @BindView(R2.id.xxm_task_member_rmb_balance_tv)
    TextView xxmTaskMemberRmbBalanceTv;
    @BindView(R2.id.xxm_task_member_trial_money_layout)
    View xxmTaskMemberTrialMoneyLayout;
    @BindView(R2.id.xxm_task_member_invite_friends_layout)
    View xxmTaskMemberInviteFriendsLayout;
    @BindView(R2.id.xxm_task_member_ad_layout)
    View xxmTaskMemberAdLayout;
    @BindView(R2.id.xxm_task_member_vip_tasks_layout)
    View xxmTaskMemberVipTasksLayout;

    @BindView(R2.id.xxm_task_member_ad_xb)
    XBanner xxmTaskMemberAdIv;

    @BindView(R2.id.xxm_task_game_play_layout)
    LinearLayout xxm_task_game_play_layout;

    @BindView(R2.id.xxm_task_member_yuanbao)
    View xxm_task_member_yuanbao;

    @BindView(R2.id.xxm_task_member_balance)
    View xxm_task_member_balance;

    @BindView(R2.id.xxm_task_smart_refresh_layout)
    SmartRefreshLayout xxm_task_smart_refresh_layout;

    @BindView(R2.id.xxm_task_member_playgame_layout)
    View xxm_task_member_playgame_layout;


    /**
     * Last member data from the presenter; null until onUiMemberData first runs, which makes
     * isMemberVip return false.
     */
    private MyMemberDataBean memberData;

    /**
     * False until a phone number is seen; while false, the VIP upgrade and VIP task taps post
     * APP_UNBIND_PHONE_NUMBER instead of navigating.
     */
    boolean phoneBound = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new MinePresenter(this);
        // The layout is inflated with no parent, so its root layout params are not resolved
        // against the container.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_task, null);
        ButterKnife.bind(this, view);
        init();
        setListeners();
        // Registered last, after the views are bound, so the EventBus handler never runs before
        // the fields are set.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setListeners() {
        xxm_task_smart_refresh_layout.setEnableLoadMore(false);
        // A pull reloads the member data, balance and ad tasks but not the local or remote user
        // info; the balance callbacks, or a login error, stop the spinner.
        xxm_task_smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadMember();
                presenter.loadAccountBalance();
                presenter.loadAdTasks();
            }
        });

        xxm_task_member_vip_upgrade_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a bound phone, the tap only posts the unbind event and opens nothing.
                if(!phoneBound){
                    postUnbindPhoneNumber();
                    return;
                }
                // The flag passed says whether the member is already VIP, so the upgrade screen
                // can tell a renewal from a first purchase.
                if (!isMemberVip()) {
                    TaskNavigator.openVipUpgrade(false);
                }else
                    TaskNavigator.openVipUpgrade(true);
            }
        });
        xxmTaskMemberTrialMoneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskNavigator.openTrialMoney();
            }
        });
        xxmTaskMemberInviteFriendsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskNavigator.openInviteFriends();
            }
        });
        xxm_task_member_playgame_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskNavigator.openWebPage("", ApiUrls.TaskUrls.h5Game);
            }
        });
        xxmTaskMemberVipTasksLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!phoneBound){
                    postUnbindPhoneNumber();
                    return;
                }
                TaskNavigator.openVipTasks(isMemberVip());
            }
        });

        xxm_task_member_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskNavigator.openBalance();
            }
        });
        xxm_task_member_yuanbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskNavigator.openYuanbao();
            }
        });

        // Unlike the next two subscriptions, this one is keyed to the activity rather than to this
        // fragment.
        RxBus.getDefault().subscribe(getActivity(), "NOTIFICATION_REFRESH_LOGIN_INFO", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                presenter.loadLocalUserInfo();
            }
        });

        RxBus.getDefault().subscribe(this, "USER_ORDER_COMPLETED", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                presenter.loadMember();
            }
        });
        // Marks the phone as bound without reloading anything; the views are not redrawn.
        RxBus.getDefault().subscribe(this, "RECEIVE_REFRESH_LOGIN_INFO", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                phoneBound = true;
            }
        });
    }

    /**
     * Runs on the main thread; the balance is read again 1.5 s (1500 ms) after the event rather
     * than at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBalanceList(RefreshBalanceEvent loginInfo) {
        if (loginInfo == null) {
            return;
        }
        app.download.AppInitializer.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadAccountBalance();
            }
        }, 1500);
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter's work and both event-bus registrations, so no callback touches
        // the views after this.
        presenter.dispose();
        RxBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    protected void init() {
        // 初始化
        loadData();
        addGamePlayView();
    }

    /**
     * The 500 ms timer emits once and then completes; doOnComplete then runs on the main thread,
     * builds the GamePlayView, fills the container with it and shows the container.
     */
    private void addGamePlayView() {
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                GamePlayView gamePlayView = new GamePlayView(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                xxm_task_game_play_layout.addView(gamePlayView.getView(), lp);
                xxm_task_game_play_layout.setVisibility(View.VISIBLE);
            }
        }).subscribe();
    }

    /**
     * TaskMonitorManager.reload runs on a new plain thread, off the main thread; the five
     * presenter loads are started right away without waiting for it.
     */
    protected void loadData() {
        new Thread() {
            @Override
            public void run() {
                TaskMonitorManager.getInstance(getActivity()).reload();
            }
        }.start();
        presenter.loadLocalUserInfo();
        presenter.loadMember();
        presenter.loadAccountBalance();
        presenter.loadAdTasks();
        presenter.loadUserInfo();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onUiMemberData(MyMemberDataBean memberData) {
        // Kept so that isMemberVip can answer later clicks.
        this.memberData = memberData;

        xxmTaskMemberVipLevelTv.setText(memberData.getMemberName());

        // An empty member name is shown as an empty string in the common label.
        if (TextUtils.isEmpty(memberData.getMemberName())) {
            xxmTaskMemberVipLevelCommonTv.setText("");
        } else
            xxmTaskMemberVipLevelCommonTv.setText(memberData.getMemberName());

        xxmTaskMemberVipExpireTv.setVisibility(View.GONE);

        boolean isVip = memberData.isVip();
        // Only a VIP with renew == 1 gets the upgrade text and the super diamond; for example, a
        // VIP with renew 0 sees the buy text and the common diamond but still gets the level and
        // expiry lines below.
        if (1 == memberData.getRenew() && isVip) {
            // 可续费+vip

            xxmTaskMemberVipUpgradeTv.setText(R.string.xxm_task_member_vip_upgrade);
            xxm_task_member_vip_icon_iv.setImageResource(R.drawable.xxm_task_super_vip_diamond);
        } else {
            xxmTaskMemberVipUpgradeTv.setText(R.string.xxm_task_member_vip_buy);
            xxm_task_member_vip_icon_iv.setImageResource(R.drawable.xxm_task_common_vip_diamond);

        }

        // VIPs see the level label and the expiry text built from the format string; everyone else
        // sees only the common label.
        if (isVip) {
            xxmTaskMemberVipLevelCommonTv.setVisibility(View.GONE);
            xxmTaskMemberVipLevelTv.setVisibility(View.VISIBLE);
            xxmTaskMemberVipExpireTv.setVisibility(View.VISIBLE);
            String s = getResources().getString(R.string.xxm_task_member_expire_format, memberData.getExpireText());
            xxmTaskMemberVipExpireTv.setText(s);
        } else {
            xxmTaskMemberVipLevelTv.setVisibility(View.GONE);
            xxmTaskMemberVipExpireTv.setVisibility(View.GONE);
            xxmTaskMemberVipLevelCommonTv.setVisibility(View.VISIBLE);


        }

    }

    @Override
    public void onUiLocalUserInfo(LoginInfo loginInfo) {
        if (loginInfo == null || loginInfo.getData() == null) {
            return;
        }
        String nickname = loginInfo.getData().getNickname();
        String avatar = loginInfo.getData().getAvatar();
        if(!TextUtils.isEmpty(loginInfo.getData().getPhone())){
            phoneBound = true;
        }
        if (nickname != null)
            xxmTaskMemberNiceNameTv.setText(nickname);
        if (avatar != null)
            ImageLoader.loadCircleImage(getActivity(), R.drawable.xxm_task_default_avatar,
                    R.drawable.xxm_task_default_avatar, avatar, xxmTaskMemberAvatarIv);
    }

    @Override
    public void onUiAdTaskList(List<AdListTaskBean> taskList) {
        // A null or empty list hides the whole ad section, and the banner is left as it was.
        if (taskList == null || taskList.isEmpty()) {
            xxmTaskMemberAdLayout.setVisibility(View.GONE);
            return;
        }
        xxmTaskMemberAdLayout.setVisibility(View.VISIBLE);

        // Each task is wrapped in an AdItemHolder so the banner can bind its image and its click.
        List<AdItemHolder> list = new ArrayList<>();
        for (AdListTaskBean adListTaskBean : taskList) {
            list.add(new AdItemHolder(adListTaskBean));
        }

        xxmTaskMemberAdIv.setBannerData(list);
        xxmTaskMemberAdIv.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                AdItemHolder adItemHolder = (AdItemHolder) model;
                String url;
                // With no image URL, null is passed to the image loader.
                if (adItemHolder.getImageUrl() != null) {
                    url = adItemHolder.getImageUrl().toString();
                } else {
                    url = null;
                }
                ImageLoader.loadCornerImage(getActivity(), url, (ImageView) view);
            }
        });
        xxmTaskMemberAdIv.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                AdItemHolder adItemHolder = (AdItemHolder) model;
                // A tap opens the task's jump URL through openWebPage, with an empty first
                // argument.
                String url = adItemHolder.getBean().getJumpUrl();
                TaskNavigator.openWebPage("", url);
            }
        });
    }

    @Override
    public void onUiLoginError() {
        finishRefresh();
    }

    @Override
    public void onUiAccountBalanceError(String msg) {
        finishRefresh();
    }

    @Override
    public void onUiAccountBalance(AllAccountBalance.DataEntity dataEntity) {
        // The spinner is stopped first, so even a null result ends the refresh.
        finishRefresh();
        if (dataEntity == null) {
            return;
        }
        xxmTaskMemberRmbBalanceTv.setText("" + dataEntity.getBalance());
        // The gold value is cast to int, so if it carries a fraction it is dropped; for example,
        // 12.9 shows as 12.
        int gold = (int) dataEntity.getGold();
        xxmTaskMemberCoinBalanceTv.setText("" + gold);
        // The rate line is shown only when the rate text is non-empty.
        if(TextUtils.isEmpty(dataEntity.getGoldToBalanceRateText())) {
            xxm_task_member_vip_hv_tv.setVisibility(View.GONE);
        }else {
            xxm_task_member_vip_hv_tv.setVisibility(View.VISIBLE);
            xxm_task_member_vip_hv_tv.setText("" + dataEntity.getGoldToBalanceRateText());
        }
    }

    /**
     * Also called from the error callbacks; the null check covers a callback that arrives when the
     * refresh layout field is null, such as after the bindings are cleared.
     */
    private void finishRefresh() {
        if (xxm_task_smart_refresh_layout != null) {
            xxm_task_smart_refresh_layout.finishRefresh(0);
        }
    }

    @Override
    public void onUiUserInfoUpdated(LoginInfo loginInfo) {
        // Here any non-null phone counts as bound; onUiLocalUserInfo instead needs a non-empty one
        // and never sets the flag back to false.
        this.phoneBound = (loginInfo.getData().getPhone()!=null) ;
    }

    /**
     * Returns false until member data has arrived.
     */
    public boolean isMemberVip() {
        if (memberData != null) {
            return memberData.isVip();
        }
        return false;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    private void postUnbindPhoneNumber(){
        RxBus.getDefault().post("1","APP_UNBIND_PHONE_NUMBER");
    }
}
