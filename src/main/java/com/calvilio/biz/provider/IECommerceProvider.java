/*
 * ARouter service for the 首页 tab: callers look it up by type and ask it for the fragment to show.
 */
package com.calvilio.biz.provider;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The 首页 tab: MainActivity gets its fragment through ARouter.
 */
public interface IECommerceProvider extends IProvider {

    Fragment createFragment();
}
