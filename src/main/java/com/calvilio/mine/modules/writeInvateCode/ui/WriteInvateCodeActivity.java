/*
 * An activity that turns its header's right button into a submit button. Tapping it hands the
 * trimmed invite code to the injected SubmitPresenter2. The presenter answers through showMessage
 * or success, and success closes the screen.
 */
package com.calvilio.mine.modules.writeInvateCode.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.download.SubmitContract2;
import app.download.SubmitModelHolder;
import app.download.SubmitPresenter2;
import app.download.WriteInvateCodeComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

/**
 * The user enters the invite code of the friend who invited them (/mine/write/invite/code).
 */
public class WriteInvateCodeActivity extends WithBackBaseActivity implements SubmitContract2.SubmitView {
    /**
     * Package-private so WriteInvateCodeActivity_MembersInjector can set it;
     * initializeDependencyInjector fills it.
     */
    SubmitPresenter2 presenter;

    @BindView(R2.id.tv_right_button)
    TextView tvRightButton;

    @BindView(R2.id.et_invite_code)
    EditText etInviteCode;

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the presenter is released while the activity is still
        // intact.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_invate_code;
    }

    @Override
    protected void initView(android.os.Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(getString(R.string.xxm_mine_write_invite_code));
        tvRightButton.setText(R.string.xxm_mine_submit);
        tvRightButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void initializeDependencyInjector() {
        WriteInvateCodeComponent.builder()
                .setModule(new SubmitModelHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        es.dmoral.toasty.Toasty.normal(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success() {
        // Closes the screen, returning to the one that opened it.
        finish();
    }

    @OnClick(R2.id.tv_right_button)
    public void onViewClicked() {
        // Leading and trailing spaces are trimmed; an empty box is passed on as an empty string.
        presenter.submit(etInviteCode.getText().toString().trim());
    }
}
