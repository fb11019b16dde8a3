/*
 * Lets the user edit their nickname. It fills an EditText from the login session and trims typed
 * text to at most eight characters. Tapping the top-right button submits the non-empty value
 * through the injected ActionPresenter. On success it broadcasts a login-refresh tag on RxBus and
 * closes the screen, while onFailed does nothing; an RxBus subscription reloads the nickname when
 * the login-info notification tag is posted.
 */
package com.calvilio.mine.modules.modifyNikeName.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.download.ActionContract;
import app.download.ActionPresenter;
import app.download.ModifyNikeNameComponent;
import app.download.ActionHolder;
import app.download.UserSession;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ModifyNikeNameActivity extends WithBackBaseActivity implements ActionContract.View2 {
    @Inject
    ActionPresenter nikeNamePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        nikeNamePresenter.dispose();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nike_name;
    }

    @BindView(R2.id.tv_right_button)
    TextView tvRightButton ;

    //昵称
    @BindView(R2.id.et_nickname)
    EditText etNickname;

    /**
     * The limit that afterTextChanged enforces: only text past this many characters is removed.
     */
    int maxNicknameLength=8;
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //设置标题
        setTitle(getString(R.string.xxm_mine_modify_nikename));
        //初始化依赖注入
        initializeDependencyInjector();
        //设置编辑框输入过滤
        setEditTextInhibitInputSpaChat(etNickname);
        //从登录信息中加载
        loadNickname();
        //订阅通知刷新昵称
        subscribeLoginRefresh();
    }


    //订阅登录状态刷新
    private void subscribeLoginRefresh() {
        RxBus.getDefault().subscribe(this, "NOTIFICATION_REFRESH_LOGIN_INFO", new RxBus.Callback<String>() {
            @Override
            public void onEvent(final String s) {
                loadNickname();
            }
        });
    }

    //更新昵称显示
    private void loadNickname() {
        // Returns unchanged when no one is logged in, and an empty stored nickname leaves the
        // field as it is. Otherwise the cursor goes after the text and the submit button is shown,
        // which is the only place in this class that makes it visible.
        if (UserSession.getLoginInfo() == null)return;
        String nikeName=UserSession.getLoginInfo().getData().getNickname();
        if (!TextUtils.isEmpty(nikeName)){
            etNickname.setText(nikeName);
            etNickname.setSelection(nikeName.length());
            //设置右上角可见
            tvRightButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initializeDependencyInjector() {
        ModifyNikeNameComponent.builder()
                .setModule(new ActionHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        es.dmoral.toasty.Toasty.normal(this,message, Toast.LENGTH_SHORT).show();
    }

    public void onFailed() {

    }

    /**
     * Broadcasts the RECEIVE_REFRESH_LOGIN_INFO tag, then finishes, so the edited name is not
     * shown on this screen again.
     */
    @Override
    public void success() {
        //发出通知
        RxBus.getDefault().post("RECEIVE_REFRESH_LOGIN_INFO", "RECEIVE_REFRESH_LOGIN_INFO");
        //关闭当前页面
        finish();
    }

    //过滤输入内容并限制长度
    public void setEditTextInhibitInputSpaChat(EditText editText){

        // Runs on every edit: onTextChanged may rewrite the field and always moves the cursor to
        // the end, and afterTextChanged relies on that cursor position when trimming.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = editText.getText().toString();
                String str = stringFilter(editable);
                if(!editable.equals(str)){
                    // Runs only when the filtered text differs; setText re-enters this watcher
                    // with the new text.
                    editText.setText(str);
                }
                //设置新的光标所在位置
                editText.setSelection(editText.length());

            }
            @Override
            public void afterTextChanged(Editable editable) {
                if(!TextUtils.isEmpty(editable) && editable.length()>maxNicknameLength){
                    // Deletes from index maxNicknameLength to the selection end, which
                    // onTextChanged set to the end of the text; with 10 characters this is
                    // delete(8, 10), which leaves 8.
                    editable.delete(maxNicknameLength,editText.getSelectionEnd());
                }
            }
        });

    }

    public String stringFilter(String str) {
        String regEx = "";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    @OnClick(R2.id.tv_right_button)
    public void onViewClicked() {
        String newName=etNickname.getText().toString();
        //提交字段改变
        if (TextUtils.isEmpty(newName)){
            es.dmoral.toasty.Toasty.normal(this,getString(R.string.xxm_mine_please_write_nikename), Toast.LENGTH_SHORT).show();
            return;
        }

        //执行
        nikeNamePresenter.submitAction(newName);

    }
}
