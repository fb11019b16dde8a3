/*
 * Shows the member rules page in the inherited web view and fetches its address from the client
 * environment on a background thread before loading. initView creates the source and starts the
 * fetch. The fetch finishes the activity when no rule address comes back; otherwise it stores the
 * address in url and posts loadData to the handler.
 */
package com.calvilio.task.modules.viprules.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.download.ClientEnvSource;
import app.download.ClientEnvSourceImpl;
import app.download.UiUtils;

import com.calvilio.biz.entity.task.task.AllClientEnv;
import com.calvilio.task.modules.web.ui.WebViewActivity;

public class VipRulesActivity extends WebViewActivity {

    /**
     * Created when the activity is constructed, so posted work runs on that thread's looper.
     */
    private Handler handler = new Handler();

    ClientEnvSource rulesService = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        rulesService = new ClientEnvSourceImpl();

        resetProgress();
    }

    private void resetProgress() {
        showLoading("正在载入...");
        // getClientEnv is called synchronously, so it runs on its own thread to keep the UI
        // responsive.
        new Thread() {
            @Override
            public void run() {
                fetchRules();
            }
        }.start();
    }

    private void fetchRules() {
        AllClientEnv allClientEnv = this.rulesService.getClientEnv();

        dismissLoading();

        // A null response, null data, and an empty rule string all count as failure.
        if (allClientEnv == null || allClientEnv.getData() == null || TextUtils.isEmpty(allClientEnv.getData().getMemberRule())) {
            UiUtils.showToast(getApplicationContext(), "无法获取地址");
            finish();
            return;
        }

        this.url = allClientEnv.getData().getMemberRule();

        // loadData is posted through the handler rather than called here, because this method runs
        // on the worker thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }
}
