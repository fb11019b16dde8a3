/*
 * Offers three buttons. SMS login and bind phone each open their own screen, and the type from the
 * "remind_phone_login_type" extra is passed on only to the binding screen.
 */
package com.iwanyue.main.modules.tip;

import android.os.Bundle;
import android.view.View;

import com.calvilio.biz.base.BaseActivity;
import com.iwanyue.main.R;

import app.download.AppRouter;
import app.download.LinkRouter;

/**
 * The reminder shown when a user without a phone number reaches a job that needs one: log in by
 * SMS, or bind a phone to this account. The type the caller gave is handed on to the binding.
 */
public class PhoneLoginTipActivity extends BaseActivity implements View.OnClickListener {

    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login_tip;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        type = LinkRouter.getString(getIntent(), "remind_phone_login_type");
        findViewById(R.id.tip_sms_login).setOnClickListener(this);
        findViewById(R.id.tip_bind_phone).setOnClickListener(this);
        findViewById(R.id.tip_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tip_sms_login) {
            AppRouter.openSmsLogin();
        } else if (v.getId() == R.id.tip_bind_phone) {
            AppRouter.openBindPhone(type);
        }
        // Every tap ends here, so close only finishes, while the other two finish after opening
        // their screen.
        finish();
    }
}
