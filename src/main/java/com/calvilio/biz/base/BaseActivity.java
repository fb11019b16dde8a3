/*
 * Template for screens: onCreate runs a fixed sequence of setup steps, and subclasses supply the
 * layout and the hooks. onDestroy undoes the view binding and the stack entry.
 */
package com.calvilio.biz.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The base of the app's screens: shows getLayoutId(), binds the views, fills the @Autowired
 * fields, then runs the init hooks initViews and initView (subclasses use either name).
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity activity;
    /**
     * Registers this screen in ActivityStack's shared list; the entry is removed in onDestroy.
     */
    protected ActivityStack eventBus;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        eventBus = new ActivityStack(this);
        // The layout is set before binding, because ButterKnife looks up the views in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Injection precedes the hooks, so they can read the routed fields.
        ARouter.getInstance().inject(this);
        // Runs after binding, so an override can use the bound views.
        initImmersionBar();
        initViews(savedInstanceState);
        initView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected void initImmersionBar() {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    public void showProgress() {
    }

    public void hideProgress() {
    }

    @Override
    protected void onDestroy() {
        // Releases the bound view references, then removes the stack entry so the shared list
        // never keeps a destroyed screen.
        unbinder.unbind();
        eventBus.remove();
        super.onDestroy();
    }
}
