/*
 * Hosts the four tab fragments. The checked radio id is mapped through TABS to an index, and
 * showTab creates that tab's fragment on first use from its routed provider. It then hides the
 * current fragment and shows or adds the new one. The injected presenter sends the client info and
 * the push binding at start, and reloads the user info on the refresh-login event. Bus
 * subscriptions and the presenter both last until onDestroy.
 */
package com.iwanyue.main.modules.main;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.calvilio.biz.base.BaseActivity;
import com.calvilio.biz.entity.main.clientInit.AppsBean;
import com.calvilio.biz.entity.main.clientInit.VoData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.provider.IECommerceProvider;
import com.calvilio.biz.provider.IMineProvider;
import com.calvilio.biz.provider.ISaveMoneyProvider;
import com.calvilio.biz.provider.ITaskProvider;
import com.iwanyue.main.R;

import java.util.ArrayList;
import java.util.List;

import app.download.AppInitializer;
import app.download.AppRouter;
import app.download.LoginContract2;
import app.download.LoginModule;
import app.download.LoginPresenter2;
import app.download.MainComponent;
import app.download.Md5Cache;
import app.download.RequestInfoFactory;
import app.download.UserSession;
import app.download.VersionUpdater;

/**
 * The main screen: the four tabs 首页, 省钱, 任务 and 我的, whose fragments come from the providers
 * at /ecommerce/main, /saveMoney/main, /task/main and /mine/main. It also reports the client and
 * its push code, checks for a new version (silently, unless there is one), and answers the app-wide
 * events that no screen handles: a guest without a phone is reminded to log in or bind one, and a
 * changed profile is reloaded for every screen.
 */
public class MainActivity extends BaseActivity implements LoginContract2.View2 {

    /**
     * Order matters: index i here is also the slot in fragments and the case number in
     * createFragment.
     */
    private static final int[] TABS = {R.id.main_tab_home, R.id.main_tab_save_money, R.id.main_tab_task, R.id.main_tab_mine};

    LoginPresenter2 presenter;

    /**
     * Filled lazily, one slot per tab. A slot stays null while its provider is not routed, and
     * creation is tried again on the next visit.
     */
    private final Fragment[] fragments = new Fragment[TABS.length];
    private Fragment shown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run first, because the presenter is used later in this method.
        MainComponent.builder().setModule(new LoginModule(this)).build().inject(this);
        RadioGroup tabs = findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Scans every tab; an id not in TABS shows nothing.
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        // Checking home fires the listener set above, which shows tab 0, so the listener must be
        // attached before this call.
        tabs.check(R.id.main_tab_home);

        // Subscribed with this activity as the tag, which onDestroy unregisters.
        RxBus.getDefault().subscribe(this, "APP_UNBIND_PHONE_NUMBER", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String type) {
                AppRouter.openPhoneLoginTip(type);
            }
        });
        RxBus.getDefault().subscribe(this, "RECEIVE_REFRESH_LOGIN_INFO", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                presenter.loadUserInfo();
            }
        });

        presenter.initClient(clientInfo());
        presenter.bindPush(AppInitializer.getDeviceId());
        VersionUpdater.checkUpdate(this, 1);
    }

    private void showTab(int index) {
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The current fragment is hidden even when the new slot is null, which leaves the
        // container empty.
        if (shown != null) {
            transaction.hide(shown);
        }
        shown = fragments[index];
        if (shown != null) {
            if (shown.isAdded()) {
                transaction.show(shown);
            } else {
                transaction.add(R.id.main_container, shown);
            }
        }
        // Executes the transaction immediately and does not throw if the state has already been
        // saved.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * A tab whose provider is not routed shows an empty page.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                IECommerceProvider home = (IECommerceProvider) ARouter.getInstance().build("/ecommerce/main").navigation();
                return home == null ? null : home.createFragment();
            case 1:
                ISaveMoneyProvider saveMoney = (ISaveMoneyProvider) ARouter.getInstance().build("/saveMoney/main").navigation();
                return saveMoney == null ? null : saveMoney.getFragment();
            case 2:
                ITaskProvider task = (ITaskProvider) ARouter.getInstance().build("/task/main").navigation();
                return task == null ? null : task.getFragment();
            default:
                IMineProvider mine = (IMineProvider) ARouter.getInstance().build("/mine/main").navigation();
                return mine == null ? null : mine.getFragment();
        }
    }

    /**
     * The device's request info and the apps the user installed, each with its md5.
     */
    private VoData clientInfo() {
        List<AppsBean> apps = new ArrayList<>();
        for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
            // Skips entries without application info and any with the FLAG_SYSTEM bit set, so only
            // user-installed apps are reported.
            if (info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            AppsBean app = new AppsBean();
            app.setPkg(info.packageName);
            app.setMd5(Md5Cache.getInstance().getMd5(info.packageName));
            apps.add(app);
        }
        VoData vo = new VoData();
        vo.setReqInfo(RequestInfoFactory.buildRequestInfo());
        vo.setApps(apps);
        return vo;
    }

    @Override
    public void userInfoSuccess(LoginInfo l) {
        UserSession.saveLoginInfo(l);
        // The same string serves as both the event tag and the payload.
        RxBus.getDefault().post("NOTIFICATION_REFRESH_LOGIN_INFO", "NOTIFICATION_REFRESH_LOGIN_INFO");
    }

    @Override
    public void userInfoFailed() {
    }

    @Override
    public void clientInitSuccess() {
    }

    @Override
    public void clientInitFailed() {
    }

    @Override
    public void userBindPushSuccess() {
    }

    @Override
    public void userBindPushFailed() {
    }

    @Override
    public void clientAccessSuccess() {
    }

    @Override
    public void clientAccessFailed() {
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter and the bus subscriptions before the activity itself is torn
        // down.
        presenter.dispose();
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
