/*
 * Runs a phone-and-SMS-code sign-in screen that also offers guest sign-in. The activity validates
 * input in onViewClicked and hands requests to the injected LoginPresenter, which answers through
 * the LoginView callbacks. A successful SMS or guest sign-in stores the token in CacheStore and
 * asks the presenter for user info. userInfoSuccess then caches that info, posts a refresh event
 * on RxBus and opens home. smsCodeSent is shared state between the callbacks and the login click:
 * only smsSendSuccess sets it, smsSendFailed clears it, and a login tap is refused while it is
 * false.
 */
package com.calvilio.mine.modules.smsLogin.ui;

import android.os.Bundle;
import android.os.Process;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.download.CacheStore;
import app.download.LinkRouter;
import app.download.LoginContract;
import app.download.LoginPresenter;
import app.download.Navigator;
import app.download.SmsCountDownTimer;
import app.download.SmsLoginComponent;
import app.download.LoginHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.calvilio.biz.base.BaseActivity;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;

import es.dmoral.toasty.Toasty;

public class SmsLoginActivity extends BaseActivity implements LoginContract.LoginView {
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.ll_horizontal_line)
    LinearLayout llHorizontalLine;
    @BindView(R2.id.et_sms)
    EditText etSms;
    @BindView(R2.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_guest_login)
    TextView tvGuestLogin;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Set through SmsLoginActivityInjector during initInjector; every click handler and onDestroy
     * dereference it, so injection has to happen before either runs.
     */
    LoginPresenter presenter;
    private SmsCountDownTimer countDownTimer;
    /**
     * True only after the presenter reports a sent code; until then a login tap shows a prompt
     * instead of sending a request.
     */
    private boolean smsCodeSent;
    private int loginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Presenter work is released first so no callback reaches the screen while it tears down;
        // the timer is cancelled and dropped so it stops updating the button.
        presenter.dispose();
        RxBus.getDefault().unregister(this);
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_formal_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Injection runs before anything else here because the listeners and callbacks set up
        // afterwards rely on the presenter being set.
        initInjector();
        // A type of 1 hides the guest-login button; any other value shows it.
        loginType = LinkRouter.getInt(getIntent(), "SMS_LOGIN_TYPE", 1);
        if (1 == loginType) {
            tvGuestLogin.setVisibility(View.GONE);
        } else {
            tvGuestLogin.setVisibility(View.VISIBLE);
        }
        subscribeEvents();

    }

    private void subscribeEvents() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login is only enabled once a full 11-digit phone number is entered
                if (11 == s.toString().length()) {
                    tvLogin.setEnabled(true);
                } else {
                    tvLogin.setEnabled(false);
                }
            }
        });
    }

    private void initInjector() {
        SmsLoginComponent.builder().setModule(new LoginHolder(this)).build().inject(this);
    }

    @Override
    public void showMessage(String msg) {
        Toasty.normal(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void guestLoginSuccess(String token) {
        // Guest and SMS sign-in share this path: cache the token, then fetch user info, whose
        // success callback leaves the screen.
        CacheStore.getInstance(this).putString3("token", token);
        presenter.fetchUserInfo();
    }

    @Override
    public void guestLoginFailed() {

    }

    @Override
    public void smsSendSuccess() {
        smsCodeSent = true;
    }

    @Override
    public void smsSendFailed() {
        smsCodeSent = false;
        // Resets the get-code button's text and makes it clickable again so the user can request
        // another code, while smsCodeSent false keeps login blocked.
        countDownTimer.cancel();
        tvGetSmsCode.setText(getString(com.calvilio.biz.R.string.xxm_biz_renew_get_sms_code));
        tvGetSmsCode.setClickable(true);
    }

    @Override
    public void smsLoginSuccess(String token) {
        CacheStore.getInstance(this).putString3("token", token);
        presenter.fetchUserInfo();
    }

    public void smsLoginFailed() {

    }

    public void userBindPhoneSuccess() {
        presenter.fetchUserInfo();
    }

    public void userBindPhoneFailed() {

    }

    @Override
    public void userInfoSuccess(LoginInfo loginInfo) {
        CacheStore.getInstance(this).putObject("login_info", loginInfo);
        // Posted after login_info is cached, so a receiver that reads the cache sees the new
        // value; the same string serves as both event and tag.
        RxBus.getDefault().post("NOTIFICATION_REFRESH_LOGIN_INFO", "NOTIFICATION_REFRESH_LOGIN_INFO");
        enterHomeActivity();
    }

    public void userInfoFailed() {

    }

    public void enterHomeActivity() {
        Navigator.toHome();
        finish();
    }

    @OnClick({R2.id.tv_get_sms_code, R2.id.tv_login, R2.id.rl_back, R2.id.tv_guest_login})
    public void onViewClicked(View view) {
        int id = view.getId();
        String phone = etPhone.getText().toString();
        String sms = etSms.getText().toString();
        if (R.id.tv_get_sms_code == id) {
            if (TextUtils.isEmpty(phone)) {
                Toasty.normal(this, getString(R.string.xxm_mine_before_input_phone), Toast.LENGTH_SHORT).show();
                return;
            }
            if (11 != phone.length()) {
                Toasty.normal(this, getString(R.string.xxm_mine_not_phone), Toast.LENGTH_SHORT).show();
                return;
            }
            // Each accepted request starts a new countdown of 60000 ms that ticks every 1000 ms,
            // so 60 ticks, before the presenter is asked to send; the checks above let only an
            // 11-character phone through.
            countDownTimer = new SmsCountDownTimer(tvGetSmsCode, 1000 * 60, 1000);
            countDownTimer.start();
            presenter.sendSms(phone);
        } else if (R.id.tv_login == id) {
            // The checks run in order: phone present, code requested, code typed. Length is not
            // rechecked here because the text watcher enables the button only at 11 characters.
            if (TextUtils.isEmpty(phone)) {
                Toasty.normal(this, getString(R.string.xxm_mine_before_input_phone), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!smsCodeSent) {
                Toasty.normal(this, getString(R.string.xxm_mine_before_get_sms), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(sms)) {
                Toasty.normal(this, getString(R.string.xxm_mine_before_input_sms), Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.smsLogin(phone, sms);
        } else if (R.id.rl_back == id) {
            // The back button does nothing on this screen
        } else if (R.id.tv_guest_login == id) {
            // Guest sign-in needs no input; its result arrives in guestLoginSuccess or
            // guestLoginFailed.
            presenter.guestLogin();
        }
    }

    /**
     * Time of the last back press that showed the exit prompt; starting at 0 makes the first press
     * always prompt.
     */
    private long lastBackPressTime = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // A second back press within two seconds clears the token and ends the process
            if (currentTime - lastBackPressTime > 2000L) {
                Toasty.normal(this, getString(R.string.xxm_mine_again_press_exit_app), Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
                return true;
            } else {
                // The token is overwritten with the xxm_biz_empty string before the process ends,
                // so the cached token does not survive the exit.
                CacheStore.getInstance(this).putString3("token", getString(R.string.xxm_biz_empty));
                finish();
                Process.killProcess(Process.myPid());
            }
        }
        // Keys other than back reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
