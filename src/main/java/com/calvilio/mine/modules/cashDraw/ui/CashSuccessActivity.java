/*
 * Success screen: it sets its title during setup and finishes itself when tv_back is tapped.
 */
package com.calvilio.mine.modules.cashDraw.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

public class CashSuccessActivity extends WithBackBaseActivity {
    @BindView(R2.id.tv_back) TextView tvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The title is set after the base setup has run.
        setTitle(getString(R.string.xxm_mine_cash_draw_success));
    }

    @OnClick(R2.id.tv_back)
    public void onViewClicked() {
        // Closing this screen returns to whatever is below it in the back stack.
        finish();
    }
}
