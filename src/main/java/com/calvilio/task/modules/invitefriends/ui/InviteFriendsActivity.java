/*
 * Shows a friend-invitation screen with the user's invite code, a per-invite reward drawn as up to
 * two digit images, invitee and income figures, and four share actions. initView creates an
 * InvitePresenter, sets the title, asks it through loadData for the reward amount, the overview
 * and the user info, and then attaches click listeners. The presenter answers through the
 * InviteContract.View2 callbacks, which fill the text views and store amountData and inviteCode.
 * The share and copy listeners read those two fields only when clicked, so the share actions do
 * nothing until the amount has been stored. The invitee, income and today-income layouts open
 * other screens through TaskNavigator.
 */
package com.calvilio.task.modules.invitefriends.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.download.InviteContract;
import app.download.InvitePresenter;
import app.download.ShareUtils;
import app.download.UiUtils;

import butterknife.BindView;

import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.task.InviteAmount;
import com.calvilio.biz.entity.task.task.InviteOverview;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.TaskNavigator;
import com.calvilio.task.base.ui.WithBackBaseActivity;

public class InviteFriendsActivity extends WithBackBaseActivity implements InviteContract.View2 {
    InvitePresenter presenter;

    /**
     * Stays null until updateUserInfoFromLocal receives login data, and a later call without data
     * leaves the old value in place, so the copy listeners copy whatever it holds at click time.
     */
    private String inviteCode = null;
    /**
     * Set by onUiUpdateInviteAmount even when perIncome is not positive. Every share listener
     * returns early while it is null.
     */
    private InviteAmount.DataEntity amountData;

    @BindView(R2.id.xxm_task_invite_friends_code_tv)
    TextView xxmTaskInviteFriendsCodeTv;         // 邀请码

    @BindView(R2.id.xxm_task_invite_friends_copy_tv)
    TextView xxmTaskInviteFriendsCopyTv;        // 复制邀请码

    @BindView(R2.id.xxm_task_invite_friends_share_link_layout)
    View xxmTaskInviteFriendsShareLinkLayout;       // 分享链接

    @BindView(R2.id.xxm_task_invite_friends_share_qq_layout)
    View xxmTaskInviteFriendsShareQqLayout;         // QQ分享

    @BindView(R2.id.xxm_task_invite_friends_share_wx_layout)
    View xxmTaskInviteFriendsShareWxLayout;         // 微信分享

    @BindView(R2.id.xxm_task_invite_friends_share_qrcode_layout)
    View xxmTaskInviteFriendsShareQrcodeLayout;     // 生成二维码


    @BindView(R2.id.xxm_task_invite_friends_my_income_layout)
    View xxm_task_invite_friends_my_income_layout;    // 我的收益

    @BindView(R2.id.xxm_task_invite_friends_my_pupil_layout)
    View xxm_task_invite_friends_my_pupil_layout;    // 我的学生

    @BindView(R2.id.xxm_task_invite_friends_my_pupil_tv)
    TextView xxm_task_invite_friends_my_pupil_tv;    // 我邀请的人数

    @BindView(R2.id.xxm_task_invite_friends_today_income_layout)
    View xxm_task_invite_friends_today_income_layout;    // 今日收益布局

    @BindView(R2.id.xxm_task_invite_friends_today_income_tv)
    TextView xxm_task_invite_friends_today_income_tv;    // 今日收益

    @BindView(R2.id.xxm_task_invite_friends_total_income_tv)
    TextView xxm_task_invite_friends_total_income_tv;    // 总收益


    @BindView(R2.id.xxm_task_invite_friends_number1_iv)
    ImageView xxm_task_invite_friends_number1_iv;              // 邀请奖励金额第一位数字

    @BindView(R2.id.xxm_task_invite_friends_number2_iv)
    ImageView xxm_task_invite_friends_number2_iv;              // 邀请奖励金额第二位数字


    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_invite_friends_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is created before super.initView because the overridden
        // loadData, called below, uses it at once.
        presenter = new InvitePresenter(this);
        super.initView(savedInstanceState);

        setTitle(getString(R.string.xxm_task_member_invite_friends));
        // Runs before initListeners2, so the views get their listeners only after the three
        // presenter requests have been issued.
        loadData();

        initListeners2();
    }

    private void initListeners2() {
        initShareListeners();

        // The code and copy text views are null-checked here, but the share and income views below
        // are used without a check.
        if (xxmTaskInviteFriendsCodeTv != null) {
            xxmTaskInviteFriendsCodeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiUtils.copyToClipboard(getApplicationContext(), inviteCode);
                    UiUtils.showToast(getApplicationContext(), getResources().getString(R.string.xxm_task_copy_success));
                }
            });
        }

        if (xxmTaskInviteFriendsCopyTv != null) {
            xxmTaskInviteFriendsCopyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiUtils.copyToClipboard(getApplicationContext(), inviteCode);
                    UiUtils.showToast(getApplicationContext(), getResources().getString(R.string.xxm_task_copy_success));
                }
            });
        }

        // Each of the three navigation layouts opens a screen with no argument and does not depend
        // on loaded data.
        xxm_task_invite_friends_my_pupil_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskNavigator.openMyPupils();
            }
        });

        xxm_task_invite_friends_my_income_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskNavigator.openIncomeDetail();
            }
        });

        xxm_task_invite_friends_today_income_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转小钱包页面
                TaskNavigator.openWalletPage();
            }
        });

    }

    @Override
    protected void loadData() {
        super.loadData();
        // Results are delivered to onUiUpdateInviteAmount, onUiUpdateInviteOverview and
        // updateUserInfoFromLocal, or to the matching fail callbacks.
        presenter.loadInviteAmount();
        presenter.loadInviteOverview();

        presenter.updateUserInfo();
    }

    @Override
    public void onUiUpdateInviteAmount(InviteAmount inviteAmount) {
        // amountData is stored before the perIncome check, so sharing works even when no digits
        // are drawn.
        if (inviteAmount == null || inviteAmount.getData() == null) return;
        amountData = inviteAmount.getData();
        int perIncome = inviteAmount.getData().perIncome;

        // Zero or a negative amount leaves both digit images as they already were.
        if (perIncome <= 0) return;
        // Hiding is needed because a second digit shown by an earlier, larger amount would
        // otherwise stay on screen. For perIncome 7, the chars are {'7'}, the first image shows 7
        // and the second is GONE.
        if (perIncome < 10) {
            xxm_task_invite_friends_number2_iv.setVisibility(View.GONE);
        }

        // Only the first two characters are drawn. For 25 the images show 2 and 5, and for 150
        // they show 1 and 5 and the 0 is dropped.
        char[] numbers = Integer.toString(perIncome).toCharArray();
        if (numbers.length > 0) {
            // Each char is a decimal digit because perIncome is positive, so parseInt returns 0 to
            // 9.
            int drawable1 = getNumberDrawable(Integer.parseInt(String.valueOf(numbers[0])));
            xxm_task_invite_friends_number1_iv.setImageResource(drawable1);
            xxm_task_invite_friends_number1_iv.setVisibility(View.VISIBLE);
        }

        if (numbers.length > 1) {
            int drawable2 = getNumberDrawable(Integer.parseInt(String.valueOf(numbers[1])));
            xxm_task_invite_friends_number2_iv.setImageResource(drawable2);
            xxm_task_invite_friends_number2_iv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUiUpdateInviteAmountFail(String errorMessage) {
        // Only the refresh state is reset: no error is shown, and amountData and the digit images
        // keep their previous values.
        resetRefreshState();
    }

    /**
     * Maps a single digit to its image resource. Any value outside 0 to 9 falls back to the 0
     * image.
     */
    private int getNumberDrawable(int number) {
        switch (number) {
            case 0:
                return R.drawable.xxm_task_number_0;
            case 1:
                return R.drawable.xxm_task_number_1;
            case 2:
                return R.drawable.xxm_task_number_2;
            case 3:
                return R.drawable.xxm_task_number_3;
            case 4:
                return R.drawable.xxm_task_number_4;
            case 5:
                return R.drawable.xxm_task_number_5;
            case 6:
                return R.drawable.xxm_task_number_6;
            case 7:
                return R.drawable.xxm_task_number_7;
            case 8:
                return R.drawable.xxm_task_number_8;
            case 9:
                return R.drawable.xxm_task_number_9;
            default:
                return R.drawable.xxm_task_number_0;
        }
    }

    /* ---------InviteContract.View2 实现 start---------- */
    @Override
    public void onUiUpdateInviteOverview(InviteOverview inviteOverview) {
        // A missing body is handled as a failure, with the generic load-error string passed to
        // onUiUpdateInviteOverviewFail.
        if (inviteOverview == null || inviteOverview.getData() == null) {
            onUiUpdateInviteOverviewFail(getString(R.string.xxm_task_load_data_error));
            return;
        }

        // The three texts are taken preformatted from the data object and set as they are.
        xxm_task_invite_friends_my_pupil_tv.setText(inviteOverview.getData().getInviteesText());
        xxm_task_invite_friends_today_income_tv.setText(inviteOverview.getData().getInviteTodayIncomeText());
        xxm_task_invite_friends_total_income_tv.setText(inviteOverview.getData().getInviteTotalIncomeText());
    }

    @Override
    public void onUiUpdateInviteOverviewFail(String errorMessage) {
        showLoadError(errorMessage);
    }

    /* ---------InviteContract.View2 实现 end---------- */

    @Override
    public void updateUserInfoFromLocal(LoginInfo loginInfo) {
        // Without data, only the tip string is shown and inviteCode is not cleared.
        if (loginInfo == null || loginInfo.getData() == null) {
            xxmTaskInviteFriendsCodeTv.setText(getResources().getString(R.string.xxm_task_invite_frinds_code_tip));
        } else {
            // The code is appended directly to the tip string with no separator.
            xxmTaskInviteFriendsCodeTv.setText(getResources().getString(R.string.xxm_task_invite_frinds_code_tip) + loginInfo.getData().getInviteCode());
            inviteCode = loginInfo.getData().getInviteCode();
        }
    }

    private void initShareListeners() {
        xxmTaskInviteFriendsShareWxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns until the amount has loaded, because title, description, icon and link
                // all come from amountData.
                if (amountData == null) return;
                ShareUtils.shareToWechat(getApplicationContext(), amountData.getTitle(), amountData.getDesc(), amountData.getIcon(), amountData.getLink());
            }
        });

        xxmTaskInviteFriendsShareQqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (amountData == null) return;
                ShareUtils.shareToQq(getApplicationContext(), amountData.getTitle(), amountData.getDesc(), amountData.getIcon(), amountData.getLink());
            }
        });

        xxmTaskInviteFriendsShareQrcodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (amountData == null) return;
                // The QR screen receives only the link, not the title or description.
                TaskNavigator.openShareQrcode(amountData.getLink());
            }
        });

        xxmTaskInviteFriendsShareLinkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (amountData == null) return;
                UiUtils.copyToClipboard(getApplicationContext(), amountData.getLink());
                // The toast text is a literal here, while the code-copy toasts read a string
                // resource.
                UiUtils.showToast(getApplicationContext(), "链接复制成功");

            }
        });
    }

}
