/*
 * A fragment holding one X5WebView. In initViews it hands the web view to a SonicWebSessionClient,
 * injects the presenter and asks it for the client environment. When that arrives, the page at its
 * shengQianUrl is loaded through the session client; errors are shown as a toast on the fragment's
 * activity.
 */
package com.calvilio.savemoney.modules.savemoney.ui;

import android.os.Bundle;

import app.download.DaggerSaveMoneyComponent;
import app.download.SaveMoneyContract;
import app.download.SaveMoneyModule;
import app.download.SaveMoneyPresenter;
import app.download.SonicWebSessionClient;
import app.download.ToastUtil;
import butterknife.BindView;
import com.calvilio.biz.base.BaseFragment;
import com.calvilio.biz.entity.savemoney.ClientEnvData;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.widget.X5WebView;

/**
 * 省钱：加载 ClientEnv 的 shengQianUrl 网页
 */
public class SaveMoneyFragment extends BaseFragment implements SaveMoneyContract.SaveMoneyView {

    /**
     * Package-private so SaveMoneyFragmentHelper can set it.
     */
    SaveMoneyPresenter presenter;

    @BindView(R.id.web_save_money)
    X5WebView mWebView;

    private SonicWebSessionClient sessionClient = new SonicWebSessionClient();

    public static SaveMoneyFragment newInstance() {
        return new SaveMoneyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_save_money;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // mWebView is filled by the view binding; the session client has to hold it before
        // showClientEnv can load a page.
        sessionClient.setWebView(mWebView);
        DaggerSaveMoneyComponent.builder()
                .module(new SaveMoneyModule(this))
                .build()
                .inject(this);
        // Runs only after inject, because the presenter is null until then.
        presenter.loadClientEnv();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, while the web view still exists.
        presenter.clear();
        super.onDestroyView();
    }

    @Override
    public void showClientEnv(ClientEnvData data) {
        // Without data nothing is loaded and the web view stays blank.
        if (data.getData() == null) {
            return;
        }
        sessionClient.loadUrl(data.getData().getShengQianUrl(), null);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(activity, msg);
    }
}
