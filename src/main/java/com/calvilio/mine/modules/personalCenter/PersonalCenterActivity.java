/*
 * An activity on WithBackBaseActivity that gets a ClientEnvPresenter injected. It asks the
 * presenter for the client environment when its views are set up and caches a successful result.
 * Taps on four rows open other screens through Navigator, start the Alipay binding through the
 * presenter, or start a version check. The presenter reports back through the ClientEnvView
 * callbacks.
 */
package com.calvilio.mine.modules.personalCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.download.CacheStore;
import app.download.ClientEnvContract;
import app.download.ClientEnvHolder;
import app.download.ClientEnvPresenter;
import app.download.Navigator;
import app.download.PackageUtils;
import app.download.PersonalCenterComponent;
import app.download.VersionUpdater;

import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

import es.dmoral.toasty.Toasty;

/**
 * Account settings (/mine/personal/center): avatar, nickname, Alipay binding, version check.
 */
public class PersonalCenterActivity extends WithBackBaseActivity implements ClientEnvContract.ClientEnvView {
    /**
     * Package-private so PersonalCenterActivityInjector can assign it; the component's inject call
     * in initializeDependencyInjector fills it.
     */
    ClientEnvPresenter presenter;

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the presenter is released while the activity is still
        // intact.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(getString(R.string.xxm_mine_personal_center));
        // Needs the presenter to be injected already; the answer comes back in clientEnvSuccess or
        // clientEnvFailed.
        presenter.loadClientEnv();
    }

    @Override
    public void initializeDependencyInjector() {
        PersonalCenterComponent.builder()
                .setModule(new ClientEnvHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void clientEnvSuccess(ClientEnvData data) {
        // The result is only cached, under the key client_env_data; nothing on this screen
        // changes.
        CacheStore.getInstance(this).putObject("client_env_data", data);
    }

    @Override
    public void clientEnvFailed() {
    }

    @Override
    public void showMessage(String msg) {
        Toasty.normal(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBindAlipay() {
        Toasty.normal(this, getString(R.string.xxm_mine_alipay_bind_success), Toast.LENGTH_SHORT).show();
        // Posts RECEIVE_REFRESH_LOGIN_INFO on the default RxBus as both event and tag, so it
        // reaches the subscribers registered for that tag.
        RxBus.getDefault().post("RECEIVE_REFRESH_LOGIN_INFO", "RECEIVE_REFRESH_LOGIN_INFO");
    }

    @OnClick({R2.id.rl_modify_avatar, R2.id.rl_modify_nickname, R2.id.rl_bind_alipay, R2.id.rl_check_update})
    public void onViewClicked(View view) {
        // Compared with if/else because R ids in a library module are not compile-time constants,
        // which is also why the annotation uses R2.
        int id = view.getId();
        if (id == R.id.rl_modify_avatar) {
            Navigator.to_ModifyAvatar();
        } else if (id == R.id.rl_modify_nickname) {
            Navigator.to_ModifyNickname();
        } else if (id == R.id.rl_bind_alipay) {
            // The Alipay package name comes from a string resource. If that app is not installed,
            // the presenter is not called and a hint is shown instead.
            if (PackageUtils.isInstalled(this, getString(R.string.xxm_mine_alipay_packname))) {
                presenter.bindAlipay(this);
            } else {
                Toasty.normal(this, getString(R.string.xxm_mine_please_install_ali_pay), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.rl_check_update) {
            VersionUpdater.checkUpdate(this, 2);
        }
    }
}
