/*
 * Binds the reset-password screen's views. The constructor finds each required view by id, stores
 * it in the activity and attaches a debounced listener to five clickable views. All five listeners
 * call the single onViewClicked(View), which then dispatches on the id. Each clickable view is
 * also kept in a private field so that unbind can detach its listener after nulling the activity's
 * fields. The back header gets a listener but no activity field.
 */
package com.calvilio.mine.modules.forgetCashPassword;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity_ViewBinding;

public class ForgetCashPasswordActivity_ViewBinding
    extends WithBackBaseActivity_ViewBinding
{
    private ForgetCashPasswordActivity target;

    /**
     * Kept only so that unbind can remove listeners from the exact views that received them.
     */
    private View viewSure;
    private View viewNewPasswordShow;
    private View viewGetSmsCode;
    private View viewPasswordAgainShow;
    private View viewBack;

    @UiThread public ForgetCashPasswordActivity_ViewBinding(final ForgetCashPasswordActivity target, View source)
    {
        // super runs first so the base binding handles the views it owns before this screen's
        // views are bound.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws with the field's description in its message if the id is
        // absent or the view has a different type.
        target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
        // The code button is found once, cast into the field and then given the listener, so the
        // field and the listener share the same view.
        View view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
        target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
        viewGetSmsCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v)
            {
                // Passes the clicked view through, because onViewClicked reads its id to decide
                // what to do.
                target.onViewClicked(v);
            }
        });
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        View view1 = Utils.findRequiredView(source, R.id.iv_forget_paasword_new_password_show, "field 'ivForgetPaaswordNewPasswordShow' and method 'onViewClicked'");
        target.ivForgetPaaswordNewPasswordShow = Utils.castView(view1, R.id.iv_forget_paasword_new_password_show, "field 'ivForgetPaaswordNewPasswordShow'", ImageView.class);
        viewNewPasswordShow = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.etNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_new_password_again, "field 'etNewPasswordAgain'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_forget_paasword_password_again_show, "field 'ivForgetPaaswordPasswordAgainShow' and method 'onViewClicked'");
        target.ivForgetPaaswordPasswordAgainShow = Utils.castView(view2, R.id.iv_forget_paasword_password_again_show, "field 'ivForgetPaaswordPasswordAgainShow'", ImageView.class);
        viewPasswordAgainShow = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view3, R.id.btn_sure, "field 'btnSure'", Button.class);
        viewSure = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // The back layout is bound for its click only, so its description names just the method
        // and no activity field is set.
        View view4 = Utils.findRequiredView(source, R.id.xxm_task_common_header_back_layout, "method 'onViewClicked'");
        viewBack = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override public void unbind()
    {
        // target doubles as the bound marker; a second call finds it null and throws instead of
        // clearing twice.
        ForgetCashPasswordActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSms = null;
        target.tvGetSmsCode = null;
        target.etNewPassword = null;
        target.ivForgetPaaswordNewPasswordShow = null;
        target.etNewPasswordAgain = null;
        target.ivForgetPaaswordPasswordAgainShow = null;
        target.btnSure = null;

        // Listeners are detached from the stored views rather than looked up again, so this still
        // works after the activity's fields have been nulled.
        viewGetSmsCode.setOnClickListener(null);
        viewGetSmsCode = null;
        viewNewPasswordShow.setOnClickListener(null);
        viewNewPasswordShow = null;
        viewPasswordAgainShow.setOnClickListener(null);
        viewPasswordAgainShow = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        // super.unbind runs last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
