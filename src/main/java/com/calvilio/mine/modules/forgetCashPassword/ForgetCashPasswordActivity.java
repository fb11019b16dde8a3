/*
 * Resets the withdrawal password after SMS verification. A single click handler, onViewClicked,
 * dispatches on the view id. The code button requests an SMS for the logged-in user's phone and
 * starts a countdown. The confirm button validates the inputs in a fixed order and passes the
 * phone, code and new password to the presenter. The two eye icons switch their password field
 * between two input types. forgetCashPasswordSuccess closes the screen.
 */
package com.calvilio.mine.modules.forgetCashPassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.download.ForgetCashPasswordComponent;
import app.download.ForgetCashPasswordContract;
import app.download.ForgetCashPasswordModule;
import app.download.ForgetCashPasswordPresenter;
import app.download.SmsCountDownTimer;
import app.download.UserSession;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity;

import es.dmoral.toasty.Toasty;

/**
 * 忘记提现密码
 */
public class ForgetCashPasswordActivity
    extends WithBackBaseActivity
    implements ForgetCashPasswordContract.View2
{

    /**
     * 短信验证码倒计时
     */
    private SmsCountDownTimer countDownTimer;

    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.iv_forget_paasword_new_password_show)
    ImageView ivForgetPaaswordNewPasswordShow;
    @BindView(R.id.et_new_password_again)
    EditText etNewPasswordAgain;
    @BindView(R.id.iv_forget_paasword_password_again_show)
    ImageView ivForgetPaaswordPasswordAgainShow;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * 提现实现
     */
    ForgetCashPasswordPresenter presenter;

    /**
     * Set to true on the first tap of the code button and never reset; the confirm handler refuses
     * to go on until it is true.
     */
    private boolean smsCodeSent;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Disposes the presenter before the base class tears down, which relies on initView having run
     * initializeDependencyInjector to fill the field.
     */
    @Override protected void onDestroy()
    {
        presenter.dispose();
        super.onDestroy();
    }

    @Override protected int getLayoutId()
    {
        return R.layout.activity_forget_cash_password;
    }

    /**
     * Only sets the title and injects the presenter; nothing is loaded when the screen opens.
     */
    @Override protected void initView(Bundle savedInstanceState)
    {
        // 设置标题
        setTitle(getString(R.string.xxm_mine_forget_cash_password));
        // 初始化
        initializeDependencyInjector();
    }

    @Override public void initializeDependencyInjector()
    {
        ForgetCashPasswordComponent.builder()
            .setModule(new ForgetCashPasswordModule(this))
            .build()
            .inject(this);
    }

    @Override public void showMessage(String message)
    {
        Toasty.normal(this, message, 0).show();
    }

    public void smsSendSuccess()
    {

    }

    public void smsSendFailed()
    {
    }

    /**
     * Closes the screen once the reset is reported as successful.
     */
    @Override public void forgetCashPasswordSuccess()
    {
        finish();
    }

    @Override public void forgetCashPasswordFailed()
    {

    }

    @OnClick({R.id.tv_get_sms_code, R.id.btn_sure, R.id.iv_forget_paasword_new_password_show,
        R.id.iv_forget_paasword_password_again_show, R.id.xxm_task_common_header_back_layout}) public void onViewClicked(
        View view)
    {
        int id = view.getId();
        if (id == R.id.tv_get_sms_code) {
            String phone = String.valueOf(UserSession.getLoginInfo().getData().getPhone());
            presenter.sendSmsCode(phone);

            // The countdown runs on tvGetSmsCode for 60000 ms, ticking every 1000 ms (60 ticks).
            // It starts right after the request, whatever the request's outcome.
            countDownTimer = new SmsCountDownTimer(tvGetSmsCode, 60000, 1000);
            countDownTimer.start();

            smsCodeSent = true;
        } else if (id == R.id.btn_sure) {
            String sureBindPhone = String.valueOf(UserSession.getLoginInfo().getData().getPhone());
            String smsCode = etSms.getText().toString();
            String cashPaaword = etNewPassword.getText().toString();
            String cashPaawordAgain = etNewPasswordAgain.getText().toString();

            // Checks run in this order: code requested, code entered, password entered, password
            // length, confirmation entered, confirmation matching. Each failure shows one toast
            // and returns, so the user sees only the first problem.
            if (!smsCodeSent) {
                Toasty.normal(this, getString(R.string.xxm_mine_before_get_sms), 0).show();
                return;
            }

            if (TextUtils.isEmpty(smsCode)) {
                Toasty.normal(this, getString(R.string.xxm_mine_before_input_sms), 0).show();
                return;
            }

            if (TextUtils.isEmpty(cashPaaword)) {
                Toasty.normal(this, getString(R.string.xxm_mine_input_new_password), 0)
                    .show();
                return;
            }

            // Both bounds are inclusive: 6 and 20 characters pass, while 5 or 21 are rejected.
            if (cashPaaword.length() < 6 || cashPaaword.length() > 20) {
                Toasty.normal(this, getString(R.string.xxm_mine_withdraw_password_password_6_12_digits),
                    0).show();
                return;
            }

            if (TextUtils.isEmpty(cashPaawordAgain)) {
                Toasty.normal(this, getString(R.string.xxm_mine_again_input_new_password),
                    0).show();
                return;
            }

            // 再次输入密码验证
            if (!cashPaaword.equalsIgnoreCase(cashPaawordAgain)) {
                Toasty.normal(this, getString(R.string.xxm_mine_two_password_inconsistent), 0)
                    .show();
                return;
            }
            // Reached only when every check has passed; the phone sent is the session phone, not
            // one typed on this screen.
            presenter.resetCashPassword(sureBindPhone, smsCode, cashPaaword);
        } else if (id == R.id.iv_forget_paasword_new_password_show) {
            // The input types 144 and 129 alternate. Each switch swaps the eye icon and puts the
            // cursor back at the end of the text. A field with any other input type is left
            // unchanged.
            if (144 == etNewPassword.getInputType()) {
                etNewPassword.setInputType(129);
                ivForgetPaaswordNewPasswordShow.setImageDrawable(
                    getResources().getDrawable(R.mipmap.xxm_mine_forget_paasword_show));
                etNewPassword.setSelection(etNewPassword.getText().length());
            } else if (129 == etNewPassword.getInputType()) {
                etNewPassword.setInputType(144);
                ivForgetPaaswordNewPasswordShow.setImageDrawable(
                    getResources().getDrawable(R.mipmap.xxm_mine_forget_paasword_gone));
                etNewPassword.setSelection(etNewPassword.getText().length());
            }
        } else if (id == R.id.iv_forget_paasword_password_again_show) {
            // Same toggle for the confirmation field, using its own icon.
            if (144 == etNewPasswordAgain.getInputType()) {
                etNewPasswordAgain.setInputType(129);
                ivForgetPaaswordPasswordAgainShow.setImageDrawable(
                    getResources().getDrawable(R.mipmap.xxm_mine_forget_paasword_show));
                etNewPasswordAgain.setSelection(etNewPasswordAgain.getText().length());

            } else if (129 == etNewPasswordAgain.getInputType()) {
                etNewPasswordAgain.setInputType(144);
                ivForgetPaaswordPasswordAgainShow.setImageDrawable(
                    getResources().getDrawable(R.mipmap.xxm_mine_forget_paasword_gone));
                etNewPasswordAgain.setSelection(etNewPasswordAgain.getText().length());
            }
        } else if (id == R.id.xxm_task_common_header_back_layout) {
            // The back header is handled here because its id is in the @OnClick list; it simply
            // finishes the activity.
            finish();
        }
    }
}
