/*
 * ARouter service for the 我的 tab: callers look it up by type and get its fragment.
 */
package com.calvilio.biz.provider;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The 我的 tab: MainActivity gets its fragment through ARouter.
 */
public interface IMineProvider extends IProvider {

    Fragment getFragment();
}
