/*
 * Declares the ARouter service that hands out the task tab's fragment through getFragment.
 */
package com.calvilio.biz.provider;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The 任务 tab: MainActivity gets its fragment through ARouter.
 */
public interface ITaskProvider extends IProvider {

    Fragment getFragment();
}
