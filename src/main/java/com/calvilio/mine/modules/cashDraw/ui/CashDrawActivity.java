/*
 * Withdrawal screen for the account balance. Setup injects the presenter, builds the toolbar, the
 * amount grid and pull-to-refresh, then starts a chain: a successful balance load shows the
 * balance and then loads the withdrawal config, and the config callback fills the amounts, reveals
 * the payout rows and the tip, and hides the loading view. A failure at either step shows the
 * empty page. The withdraw button runs its checks, then opens a password dialog whose input goes
 * to the presenter. The dialog and passwordErrorTip fields always point at the most recently built
 * dialog, and presenter callbacks write into or dismiss that one.
 */
package com.calvilio.mine.modules.cashDraw.ui;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.download.AccountBalanceCache;
import app.download.CashDrawAdapter;
import app.download.CacheStore;
import app.download.CashDrawComponentImpl;
import app.download.CashDrawContract;
import app.download.CashDrawPresenter;
import com.calvilio.biz.widget.CommonDialog;
import app.download.GridSpacingItemDecoration;
import app.download.GsonUtils;
import app.download.LinkRouter;
import app.download.Navigator;
import app.download.PackageUtils;
import app.download.CashDrawModule;
import app.download.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.cashDraw.CashDrawData;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter results come back through the CashDrawContract.CashDrawView methods below, and each
 * one updates the views or the current dialog.
 */
public class CashDrawActivity extends WithBackBaseActivity implements CashDrawContract.CashDrawView {

    @BindView(R2.id.rv_amount_options) RecyclerView rvAmountOptions;
    @BindView(R2.id.rl_cash_draw_ali) RelativeLayout rlCashDrawAli;
    @BindView(R2.id.rl_cash_draw_wx) RelativeLayout rlCashDrawWx;
    @BindView(R2.id.btn_once_cash_draw) Button btnOnceCashDraw;

    @BindView(R2.id.cb_ali) CheckBox cbAli;
    @BindView(R2.id.cb_wx) CheckBox cbWx;

    @BindView(R2.id.tv_tip) TextView tvTip;

    @BindView(R2.id.ll_loading) LinearLayout llLoading;

    @BindView(R2.id.cl_empty_page) ConstraintLayout clEmpytPage;

    @BindView(R2.id.tv_balance) TextView tvBalance;
    @BindView(R2.id.srl_cash_draw) SmartRefreshLayout srlCashDraw;

    /**
     * This is the same list instance handed to the adapter in initAmountOptions, so it is refilled
     * in place rather than replaced.
     */
    private List<String> amountOptions;
    private CashDrawAdapter amountAdapter;

    /**
     * Stays empty until a payout row is tapped: "1" for the Ali row, "2" for the Wx row. The
     * withdraw button refuses to proceed while it is empty.
     */
    private String payType = "";
    /**
     * Reassigned by each show*Dialog method, so showMessage, cashDrawSuccess and
     * setCashDrawPasswordSuccess act on whichever dialog was created last.
     */
    private CommonDialog dialog;
    /**
     * Bound only when the set-password or input-password dialog is built. cashDrawFailed and
     * setCashDrawPasswordFailed write into it, so those callbacks rely on one of these dialogs
     * having been created.
     */
    private TextView passwordErrorTip;

    /**
     * Overwritten from each successful balance response.
     */
    public float balance;
    /**
     * Seeded from the intent extra in initToolbar and replaced by each balance response.
     */
    String balanceText;

    @Inject
    CashDrawPresenter cashDrawPresenter;
    @BindView(R2.id.tv_right_button)
    TextView tvRightButton;
    @BindView(R2.id.tv_reload)
    TextView tvReload;


    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears the activity down.
        cashDrawPresenter.dispose();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_draw;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Injection must come first, because the refresh listener and the loadAccountBalance call
        // below both use cashDrawPresenter.
        initializeDependencyInjector();
        initToolbar();
        initAmountOptions();
        initRefresh();

        // Starts the balance-then-config chain. It runs again on every pull-to-refresh and every
        // reload tap.
        cashDrawPresenter.loadAccountBalance();
    }

    private void initToolbar() {
        setTitle(getString(R.string.xxm_mine_cash_draw));
        tvRightButton.setText(R.string.xxm_mine_cash_draw_history);
        tvRightButton.setVisibility(View.VISIBLE);

        // Reads the text passed in by the caller so a value exists before the network response
        // arrives. accountBalanceSuccess later replaces it.
        balanceText  = LinkRouter.getString(getIntent(),"wallet_balance_text");
    }


    @Override
    public void initializeDependencyInjector() {
        // The module wraps this activity as the view, and inject then fills the @Inject presenter
        // field.
        CashDrawComponentImpl.builder()
                .module(new CashDrawModule(this))
                .build().inject(this);
    }

    private void initRefresh() {
        srlCashDraw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cashDrawPresenter.loadAccountBalance();
            }
        });
        // Only pull-down refresh is used; pulling up to load more is turned off.
        srlCashDraw.setEnableLoadMore(false);
    }

    private void initAmountOptions() {
        amountOptions = new ArrayList<>();
        // Two-column grid. The decoration is given the same span count of 2, with a spacing of 30.
        rvAmountOptions.setLayoutManager(new GridLayoutManager(this, 2));
        rvAmountOptions.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        amountAdapter = new CashDrawAdapter(this, amountOptions);
        rvAmountOptions.setAdapter(amountAdapter);
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message is ignored completely: no toast is shown and any open dialog
        // stays open.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toasty.normal(this, message, Toast.LENGTH_SHORT).show();
        // Any non-empty message also closes the current dialog if it is showing.
        if (dialog != null && dialog.getDialog().isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void configRequestSucess(final CashDrawData data) {
        // On a null response or null payload the method returns early, so the loading and empty
        // views are left as they were.
        if (data == null) {
            return;
        }

        if (data.getData() == null) {
            return;
        }

        // Clearing and refilling the adapter's own list, then notifying, redraws the grid with the
        // new amounts.
        amountOptions.clear();
        amountOptions.addAll(data.getData().getAmountOptions());
        amountAdapter.notifyDataSetChanged();

        // Both flags become text through String.valueOf and are compared, ignoring case, with the
        // xxm_mine_one string. Rows are only ever made visible here, so a row shown once stays
        // shown after a later refresh.
        String alipayOnOff = String.valueOf(data.getData().getAlipayOnOff());
        String weixinOnOff = String.valueOf(data.getData().getWeixinOnOff());
        String cashDrawDescription = data.getData().getCashDrawDescription();
        if (getString(R.string.xxm_mine_one).equalsIgnoreCase(alipayOnOff)) {
            rlCashDrawAli.setVisibility(View.VISIBLE);
        }
        if (getString(R.string.xxm_mine_one).equalsIgnoreCase(weixinOnOff)) {
            rlCashDrawWx.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(cashDrawDescription)) {
            // The description is rendered as HTML markup, not as plain text.
            tvTip.setText(Html.fromHtml(cashDrawDescription));
        }
        // Content appears only after the config arrives, which happens after the balance, so both
        // requests have to succeed.
        showContent();
    }

    @Override
    public void configRequestFailed() {
        showEmptyPage();
    }

    /**
     * These three helpers toggle only the empty page and the loading overlay. The main content
     * itself is never hidden.
     */
    private void showEmptyPage() {
        clEmpytPage.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.GONE);
    }

    private void showContent() {
        clEmpytPage.setVisibility(View.GONE);
        llLoading.setVisibility(View.GONE);
    }

    private void showLoading() {
        clEmpytPage.setVisibility(View.GONE);
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void cashDrawSuccess(int type) {
        // Result codes: 1 opens the success screen and finishes this activity; 2000 posts "0" with
        // the APP_UNBIND_PHONE_NUMBER tag and closes the dialog; 2012 opens the bind-Alipay
        // dialog.
        if (1 == type) {
            Navigator.toCashSuccess();
            finish();
        }
        if (2000 == type) {
            RxBus.getDefault().post("0", "APP_UNBIND_PHONE_NUMBER");

            dialog.dismiss();
        }

        if (2012 == type) {
            showBindAlipayDialog();
        }
        // The balance is reloaded for every code, including unknown ones and code 1 after
        // finish().
        cashDrawPresenter.loadAccountBalance();
    }

    @Override
    public void cashDrawFailed(String errorMessage) {
        // Only the text is set here. Visibility stays whatever the dialog's own validation left it
        // as.
        passwordErrorTip.setText(errorMessage);
    }

    @Override
    public void setCashDrawPasswordSuccess(String message) {
        Toasty.normal(this, message, Toast.LENGTH_SHORT).show();

        // Marks the cached login info as having a withdrawal password, saves it as JSON under
        // "login_info", and announces the change. After this, the next withdraw tap skips the
        // set-password dialog and goes straight to the input dialog.
        LoginInfo loginInfo = UserSession.getLoginInfo();
        loginInfo.getData().setHaveDrawCashPassword("1");
        String loginInfoString = GsonUtils.toJson2(loginInfo);
        CacheStore.getInstance(this).putString3("login_info", loginInfoString);
        RxBus.getDefault().post("RECEIVE_REFRESH_LOGIN_INFO", "RECEIVE_REFRESH_LOGIN_INFO");
        dialog.dismiss();
    }

    @Override
    public void setCashDrawPasswordFailed(String errorMessage) {
        passwordErrorTip.setText(errorMessage);
    }

    public void loginInfoSuccess(LoginInfo data) {
        // Stores the object under the same "login_info" key that setCashDrawPasswordSuccess writes
        // as JSON.
        CacheStore.getInstance(this).putObject("login_info", data);
    }

    public void loginInfoFailed() {

    }

    @Override
    public void accountBalanceSuccess(AccountBalanceData data)
    {
        // A null response returns before the refresh indicator is finished and before the config
        // load.
        if(data ==null) {
            return;
        }
        // The raw response is cached before any of its fields are read.
        AccountBalanceCache.saveBalanceData(data);
        balance = data.getData().getBalance();
        balanceText = data.getData().getBalanceText();
        // Empty text also returns before the config load, so the loading overlay stays up.
        if(TextUtils.isEmpty(balanceText))
        {
            return;
        }


        SpannableString balanceSpan = new SpannableString(balanceText);
        // Only the final character is drawn at half size. For a 6-character text the span covers
        // indexes 5 to 6. The emptiness check above guarantees that length - 1 is at least 0.
        balanceSpan.setSpan(new RelativeSizeSpan(0.5f), balanceSpan.length() - 1, balanceSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvBalance.setText(balanceSpan);
        // Tells other screens that the balance changed.
        RxBus.getDefault().post("NOTIFICATION_REFRESH_ACCOUNT_BALANCE_INFO","NOTIFICATION_REFRESH_ACCOUNT_BALANCE_INFO");

        if (srlCashDraw.isRefreshing()) {
            srlCashDraw.finishRefresh();
        }
        // The config load is chained here, so every successful balance load also refreshes the
        // amounts and payout rows.
        cashDrawPresenter.loadCashDrawConfig();
    }

    @Override
    public void accountBalanceFailed()
    {
        // The spinner is stopped and the empty page shown. Its tv_reload runs onViewClicked() to
        // retry.
        if (srlCashDraw.isRefreshing()) {
            srlCashDraw.finishRefresh();
        }
        showEmptyPage();
    }

    @Override
    public void showBindAlipay() {

        // Runs after binding succeeds. It closes the bind dialog if it is showing, confirms with a
        // toast, and asks other screens to refresh login info.
        if (dialog != null && dialog.getDialog().isShowing()) {
            dialog.dismiss();
        }

        Toasty.normal(this, getString(R.string.xxm_mine_alipay_bind_success), Toast.LENGTH_SHORT).show();
        RxBus.getDefault().post("RECEIVE_REFRESH_LOGIN_INFO", "RECEIVE_REFRESH_LOGIN_INFO");
    }

    /**
     * The two payout rows act as an exclusive choice: tapping one checks its box, unchecks the
     * other, and sets payType.
     */
    @OnClick({R2.id.rl_cash_draw_ali, R2.id.rl_cash_draw_wx, R2.id.btn_once_cash_draw, R2.id.tv_right_button})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_cash_draw_ali) {
            cbAli.setChecked(true);
            cbWx.setChecked(false);
            payType = "1";
        } else if (id == R.id.rl_cash_draw_wx) {
            cbAli.setChecked(false);
            cbWx.setChecked(true);
            payType = "2";
        } else if (id == R.id.btn_once_cash_draw) {

            //是否绑定支付宝
            LoginInfo loginInfo = UserSession.getLoginInfo();
            // Checks run in this order: Alipay binding, then a selected amount, then whether a
            // withdrawal password exists, then the payout type. The first one that fails opens its
            // dialog or toast and stops.
            if (!getString(R.string.xxm_mine_one).equalsIgnoreCase(loginInfo.getData().getBindAlipay())) {
                showBindAlipayDialog();
                return;
            }

            //是否选择取款金额
            String selectedItem = amountAdapter.getSelectedItem();
            // The adapter returns an empty value when no amount tile has been picked.
            if (TextUtils.isEmpty(selectedItem)) {
                Toasty.normal(this, getString(R.string.xxm_mine_please_select_cash_amout), Toast.LENGTH_SHORT).show();
                return;
            }

            //支付密码是否存在
            if (!getString(R.string.xxm_mine_one).equalsIgnoreCase(loginInfo.getData().getHaveDrawCashPassword())) {
                // Without a stored password, the user must create one before a withdrawal is
                // possible.
                showSetPasswordDialog();
                return;
            }


            if (TextUtils.isEmpty(payType)) {
                Toasty.normal(this, getString(R.string.xxm_mine_please_select_cash_type), Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only after all four checks pass.
            showInputPasswordDialog();
        } else if (id == R.id.tv_right_button) {
           Navigator.toCashHistory();
        }
    }

    private void showBindAlipayDialog() {
        // The confirm button starts Alipay binding through the presenter only when the package
        // named by xxm_mine_alipay_packname is installed; otherwise it shows a toast. The dialog
        // is made non-cancelable, so it closes through cancel or the presenter callbacks.
        dialog = CommonDialog.create(activity, R.layout.xxm_mine_dialog_tip_bind_alipay, new CommonDialog.Callback() {
            @Override
            public void onBind(final CommonDialog qhDialog, View convertView) {
                TextView tvTrue = (TextView) convertView.findViewById(R.id.tv_true);
                TextView tvCancel = (TextView) convertView.findViewById(R.id.tv_cancel);
                tvTrue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PackageUtils.isInstalled(activity, getString(R.string.xxm_mine_alipay_packname))) {
                            cashDrawPresenter.bindAlipay(CashDrawActivity.this);
                        } else {
                            Toasty.normal(CashDrawActivity.this, getString(R.string.xxm_mine_please_install_ali_pay), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qhDialog.dismiss();
                    }
                });
            }
        });
        dialog.getDialog().getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
    }

    private void showSetPasswordDialog() {
        dialog = CommonDialog.create(activity, R.layout.xxm_mine_dialog_set_withdraw_password, new CommonDialog.Callback() {
            @Override
            public void onBind(final CommonDialog qhDialog, View convertView) {
                // Views are looked up in the dialog's own layout, and passwordErrorTip is rebound
                // here, so presenter errors land in this dialog.
                final EditText newPasswordEdit = (EditText) convertView.findViewById(R.id.et_new_withdraw_password);
                final EditText againPasswordEdit = (EditText) convertView.findViewById(R.id.et_again_withdraw_password);
                final TextView commitView = (TextView) convertView.findViewById(R.id.tv_commit);
                passwordErrorTip = (TextView) convertView.findViewById(R.id.tv_password_error_tip);
                ImageView ivClose = (ImageView) convertView.findViewById(R.id.iv_close);

                commitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String newPassword = newPasswordEdit.getText().toString();
                        String againPassword = againPasswordEdit.getText().toString();

                        if (TextUtils.isEmpty(newPassword)) {
                            passwordErrorTip.setText(getString(R.string.xxm_mine_input_withdraw_password));
                            passwordErrorTip.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The bounds are inclusive: 6 and 20 characters are accepted, while 5 and
                        // 21 are rejected.
                        if (newPassword.length() < 6 || newPassword.length() > 20) {
                            passwordErrorTip.setText(getString(R.string.xxm_mine_withdraw_password_password_6_12_digits));
                            passwordErrorTip.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (TextUtils.isEmpty(againPassword)) {
                            passwordErrorTip.setText(getString(R.string.xxm_mine_input_withdraw_again_password));
                            passwordErrorTip.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The match ignores case, so "abc123" and "ABC123" count as the same.
                        if (!newPassword.equalsIgnoreCase(againPassword)) {
                            passwordErrorTip.setText(getString(R.string.xxm_mine_two_password_inconsistent));
                            passwordErrorTip.setVisibility(View.VISIBLE);
                            return;
                        }

                        // The dialog stays open. setCashDrawPasswordSuccess dismisses it, and
                        // setCashDrawPasswordFailed writes into passwordErrorTip.
                        cashDrawPresenter.setCashDrawPassword(newPassword);


                    }
                });

                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qhDialog.dismiss();
                    }
                });
            }
        });
        dialog.getDialog().getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
    }

    private void showInputPasswordDialog() {
        // Unlike the other two dialogs, this one is cancelable.
        dialog = CommonDialog.create(activity, R.layout.xxm_mine_dialog_input_withdraw_password, new CommonDialog.Callback() {
            @Override
            public void onBind(final CommonDialog qhDialog, View convertView) {
                final EditText passwordEdit = (EditText) convertView.findViewById(R.id.et_withdraw_password);
                final TextView commitView = (TextView) convertView.findViewById(R.id.tv_commit);
                passwordErrorTip = (TextView) convertView.findViewById(R.id.tv_password_error_tip);
                TextView forgetPassword = (TextView) convertView.findViewById(R.id.tv_forget_password);
                ImageView ivClose = (ImageView) convertView.findViewById(R.id.iv_close);

                commitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String password = passwordEdit.getText().toString();
                        if (TextUtils.isEmpty(password)) {
                            passwordErrorTip.setText(getString(R.string.xxm_mine_input_withdraw_password));
                            passwordErrorTip.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Same inclusive 6 to 20 length rule as the set-password dialog.
                        if (password.length() < 6 || password.length() > 20) {
                            passwordErrorTip.setText(getString(R.string.xxm_mine_withdraw_password_password_6_12_digits));
                            passwordErrorTip.setVisibility(View.VISIBLE);
                            return;
                        }

                        // The amount and payType are read at submit time, so the values current
                        // when the button is tapped are the ones sent.
                        String amount = amountAdapter.getSelectedItem();
                        cashDrawPresenter.cashDraw(amount, payType, password);
                    }
                });
                forgetPassword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the reset screen and leaves this dialog open behind it.
                        Navigator.toForgetCashPassword();
                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qhDialog.dismiss();
                    }
                });
            }

        });
        dialog.getDialog().getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
    }


    @OnClick(R2.id.tv_reload)
    public void onViewClicked() {
        // Switches to the loading overlay before restarting the balance-then-config chain.
        showLoading();
        cashDrawPresenter.loadAccountBalance();
    }
}
