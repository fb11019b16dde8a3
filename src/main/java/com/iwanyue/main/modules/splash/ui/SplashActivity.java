/*
 * Drives start-up one callback at a time: guest login only when no token is stored, then user
 * info, client access, client env, and finally the home screen. Failures of client access or
 * client env do not stop the chain. Only a failed guest login or user-info load sends the user to
 * SMS login. Every exit finishes this screen, so back does not return to it.
 */
package com.iwanyue.main.modules.splash.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.calvilio.biz.base.BaseActivity;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import com.iwanyue.main.R;

import app.download.AppRouter;
import app.download.CacheStore;
import app.download.GuestContract;
import app.download.GuestLoginModule;
import app.download.GuestPresenter;
import app.download.Navigator;
import app.download.SplashComponent;
import app.download.ToastUtil;
import app.download.UserSession;

/**
 * The launcher. With no stored token it logs in as a guest; then it loads the session info,
 * reports the client's access, loads the client env, and opens the main screen. If the guest
 * login fails, the SMS login screen opens instead.
 */
public class SplashActivity extends BaseActivity implements GuestContract.View2 {

    GuestPresenter presenter;

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Injection comes first because both branches below call the presenter.
        SplashComponent.builder().setModule(new GuestLoginModule(this)).build().inject(this);
        if (TextUtils.isEmpty(UserSession.getToken())) {
            presenter.loadGuestLogin();
        } else {
            presenter.loadUserInfo();
        }
    }

    @Override
    public void guestLoginSuccess(String token) {
        // Stored before the user-info load, so a later start finds a token and skips guest login.
        UserSession.saveToken(token);
        presenter.loadUserInfo();
    }

    @Override
    public void guestLoginFailed() {
        AppRouter.openSmsLogin();
        finish();
    }

    @Override
    public void userInfoSuccess(LoginInfo l) {
        UserSession.saveLoginInfo(l);
        presenter.loadClientAccess();
    }

    @Override
    public void userInfoFailed() {
        AppRouter.openSmsLogin();
        finish();
    }

    @Override
    public void clientAccessSuccess() {
        presenter.loadClientEnv();
    }

    @Override
    public void clientAccessFailed() {
        // An access failure goes on to the same env step as success.
        presenter.loadClientEnv();
    }

    @Override
    public void clientEnvSuccess(ClientEnvData data) {
        // Cached under "client_env_data" before leaving; on failure nothing is cached and home
        // opens anyway.
        CacheStore.getInstance(this).putObject("client_env_data", data);
        enterHome();
    }

    @Override
    public void clientEnvFailed() {
        enterHome();
    }

    @Override
    public void showMessage(String s) {
        ToastUtil.showToast(this, s);
    }

    private void enterHome() {
        Navigator.toHome();
        finish();
    }
}
