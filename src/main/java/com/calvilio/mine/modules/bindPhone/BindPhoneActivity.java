/*
 * Screen that binds a phone number using an SMS code. The phone field enables the login button at
 * exactly 11 characters. The get-code button validates the number, starts a 60-second countdown
 * and asks the presenter to send a code, and the login button asks the presenter to bind. The
 * presenter answers through the BindPhoneView callbacks: a successful bind triggers loadUserInfo,
 * and its result is cached, posted on RxBus, optionally followed by navigation, and then the
 * screen finishes. initViews injects the presenter before anything else, and onDestroy disposes
 * it.
 */
package com.calvilio.mine.modules.bindPhone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.download.BindPhoneComponentImpl;
import app.download.BindPhoneContract;
import app.download.BindPhoneModule;
import app.download.BindPhonePresenter;
import app.download.CacheStore;
import app.download.LinkRouter;
import app.download.Navigator;
import app.download.SmsCountDownTimer;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.calvilio.biz.base.BaseActivity;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;

import es.dmoral.toasty.Toasty;

public class BindPhoneActivity extends BaseActivity implements BindPhoneContract.BindPhoneView {


    /**
     * Package-private so code outside the class can assign it. It is null until initPresenter
     * injects it.
     */
    BindPhonePresenter presenter;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_sms)
    EditText etSms;
    @BindView(R2.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;

    private SmsCountDownTimer countDownTimer;
    /**
     * Set when a send request is issued, not when it succeeds, and never reset. The login branch
     * refuses to bind until it is true.
     */
    private boolean smsCodeSent;
    /**
     * Read from the launching intent. The value 1, compared ignoring case, adds a navigation after
     * the user info loads.
     */
    String loginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Assumes initViews has run, since presenter is only injected there. It is disposed before
        // super.onDestroy.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Injection comes first because the click handlers and callbacks call into presenter.
        initPresenter();
        initPhoneWatcher();
        subscribeEvents();
    }

    private void subscribeEvents() {
        loginType = LinkRouter.getString(getIntent(), "remind_phone_login_type");
    }

    private void initPresenter() {
        BindPhoneComponentImpl.builder().module(new BindPhoneModule(this)).build().inject(this);
    }

    private void initPhoneWatcher() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the exact length counts: 10 or 12 characters both leave the button
                // disabled, and the characters themselves are not checked.
                if (11 == editable.toString().length()) {
                    tvLogin.setEnabled(true);
                } else {
                    tvLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void showMessage(String message) {
        Toasty.normal(this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void userBindPhoneFailed() {

    }

    @Override
    public void userBindPhoneSuccess() {
        presenter.loadUserInfo();
    }

    @Override
    public void userInfoSuccess(LoginInfo response) {
        // Caches the new user info under login_info before posting the refresh event.
        CacheStore.getInstance(this).putObject("login_info", response);
        RxBus.getDefault().post("NOTIFICATION_REFRESH_LOGIN_INFO", "NOTIFICATION_REFRESH_LOGIN_INFO");
        // A null loginType compares false here, so a missing extra just finishes the screen.
        if ("1".equalsIgnoreCase(loginType)) {
            Navigator.toNewVip();
        }
        finish();
    }

    @OnClick({R2.id.tv_get_sms_code, R2.id.tv_login, R2.id.rl_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        String phone = etPhone.getText().toString();
        String code = etSms.getText().toString();
        if (R.id.tv_get_sms_code == id) {
            if (TextUtils.isEmpty(phone)) {
                //请输入手机号码
                Toasty.normal(this, getString(R.string.xxm_mine_before_input_phone), Toast.LENGTH_SHORT).show();
                return;
            }
            if (11 != phone.length()) {
                //手机号码格式错误
                Toasty.normal(this, getString(R.string.xxm_mine_not_phone), Toast.LENGTH_SHORT).show();
                return;
            }
            // Runs 60000 ms in total with 1000 ms ticks, driving tvGetSmsCode. A new timer is
            // created on every valid tap.
            countDownTimer = new SmsCountDownTimer(tvGetSmsCode, 60000, 1000);
            countDownTimer.start();
            smsCodeSent = true;
            presenter.sendSmsCode(phone);
        } else if (R.id.tv_login == id) {
            if (TextUtils.isEmpty(phone)) {
                //请输入手机号码
                Toasty.normal(this, getString(R.string.xxm_mine_before_input_phone), Toast.LENGTH_SHORT).show();
                return;
            }
            // Phone length is not rechecked here. The 11-character watcher gates the login button
            // instead.
            if (!smsCodeSent) {
                //请先获取验证码
                Toasty.normal(this, getString(R.string.xxm_mine_before_get_sms), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(code)) {
                //请输入验证码
                Toasty.normal(this, getString(R.string.xxm_mine_before_input_sms), Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.bindPhone(phone, code);
        } else if (id == R.id.rl_back) {
            finish();
        }
    }
}
