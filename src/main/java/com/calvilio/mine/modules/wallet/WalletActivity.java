/*
 * An activity that gets a WalletPresenter injected and asks it for the account balance every time
 * it resumes. The presenter answers through accountBalanceSuccess or showMessage. A successful
 * answer is cached through AccountBalanceCache and written into the balance and gold text views.
 * Row taps open the cash draw, gold detail and income detail screens through Navigator.
 */
package com.calvilio.mine.modules.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.download.AccountBalanceCache;
import app.download.Navigator;
import app.download.WalletComponent;
import app.download.WalletContract;
import app.download.WalletModule;
import app.download.WalletPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

import es.dmoral.toasty.Toasty;

/**
 * The wallet (/mine/wallet): balance and gold, with the entries to cash draw and the two
 * histories.
 */
public class WalletActivity extends WithBackBaseActivity implements WalletContract.WalletView {
    /**
     * Package-private so WalletActivity_MembersInjector can set it; initializeDependencyInjector
     * fills it through the component.
     */
    WalletPresenter presenter;

    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.tv_gold_text)
    TextView tvGoldText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(getString(R.string.xxm_mine_wallet));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded in onResume, not initView, so the figures are fetched again whenever the user
        // comes back, for instance from the cash draw screen.
        presenter.loadAccountBalance();
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the presenter is let go while the activity is still
        // intact.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void initializeDependencyInjector() {
        WalletComponent.builder()
                .setModule(new WalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void accountBalanceSuccess(AccountBalanceData data) {
        // A missing response or missing data leaves both the views and the cache as they were.
        if (data == null || data.getData() == null) {
            return;
        }
        // The data is cached before the views are touched.
        AccountBalanceCache.saveBalanceData(data);
        tvBalance.setText(data.getData().getBalanceText());
        // String.valueOf turns the gold figure into text, so setText receives a CharSequence.
        tvGoldText.setText(String.valueOf(data.getData().getGold()));
    }

    @Override
    public void showMessage(String message) {
        Toasty.normal(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R2.id.rl_cash_draw, R2.id.rl_gold_detail, R2.id.rl_income_detail})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Uses if/else on R ids because in a library module they are not constants; the annotation
        // uses R2 for the same reason.
        if (id == R.id.rl_cash_draw) {
            Navigator.toCashDraw();
        } else if (id == R.id.rl_gold_detail) {
            Navigator.toGoldDetail();
        } else if (id == R.id.rl_income_detail) {
            Navigator.toIncomeDetail();
        }
    }
}
