/*
 * Looks up every bound view of InviteFriendsActivity by id when constructed and writes it into the
 * activity's fields, after the base class has bound its own fields. unbind reverses this: it drops
 * the target, nulls the same fields and then lets the base class clear its own. A binding may be
 * unbound only once.
 */
package com.calvilio.task.modules.invitefriends.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.WithBackBaseActivity_ViewBinding;

public class InviteFriendsActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
    /**
     * Kept only so unbind can reach the activity. A null value means the binding has already been
     * cleared.
     */
    private InviteFriendsActivity target;

    @UiThread
    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
        // Runs first so the base activity's views are bound before this class's fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not the
        // given class. The quoted field name appears in that error message.
        target.xxmTaskInviteFriendsCodeTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_invite_friends_code_tv, "field 'xxmTaskInviteFriendsCodeTv'", TextView.class);
        target.xxmTaskInviteFriendsCopyTv = Utils.findRequiredViewAsType(source, R.id.xxm_task_invite_friends_copy_tv, "field 'xxmTaskInviteFriendsCopyTv'", TextView.class);
        // Views used only as click targets are looked up without a type check.
        target.xxmTaskInviteFriendsShareLinkLayout = Utils.findRequiredView(source, R.id.xxm_task_invite_friends_share_link_layout, "field 'xxmTaskInviteFriendsShareLinkLayout'");
        target.xxmTaskInviteFriendsShareQqLayout = Utils.findRequiredView(source, R.id.xxm_task_invite_friends_share_qq_layout, "field 'xxmTaskInviteFriendsShareQqLayout'");
        target.xxmTaskInviteFriendsShareWxLayout = Utils.findRequiredView(source, R.id.xxm_task_invite_friends_share_wx_layout, "field 'xxmTaskInviteFriendsShareWxLayout'");
        target.xxmTaskInviteFriendsShareQrcodeLayout = Utils.findRequiredView(source, R.id.xxm_task_invite_friends_share_qrcode_layout, "field 'xxmTaskInviteFriendsShareQrcodeLayout'");

        target.xxm_task_invite_friends_my_pupil_layout = Utils.findRequiredView(source, R.id.xxm_task_invite_friends_my_pupil_layout, "field 'xxm_task_invite_friends_my_pupil_layout'");
        target.xxm_task_invite_friends_my_income_layout = Utils.findRequiredView(source, R.id.xxm_task_invite_friends_my_income_layout, "field 'xxm_task_invite_friends_my_income_layout'");
        target.xxm_task_invite_friends_today_income_layout = Utils.findRequiredView(source, R.id.xxm_task_invite_friends_today_income_layout, "field 'xxm_task_invite_friends_today_income_layout'");

        target.xxm_task_invite_friends_my_pupil_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_invite_friends_my_pupil_tv, "field 'xxm_task_invite_friends_my_pupil_tv'", TextView.class);
        target.xxm_task_invite_friends_today_income_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_invite_friends_today_income_tv, "field 'xxm_task_invite_friends_today_income_tv'", TextView.class);
        target.xxm_task_invite_friends_total_income_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_invite_friends_total_income_tv, "field 'xxm_task_invite_friends_total_income_tv'", TextView.class);

        target.xxm_task_invite_friends_number1_iv = Utils.findRequiredViewAsType(source, R.id.xxm_task_invite_friends_number1_iv, "field 'xxm_task_invite_friends_number1_iv'", ImageView.class);
        target.xxm_task_invite_friends_number2_iv = Utils.findRequiredViewAsType(source, R.id.xxm_task_invite_friends_number2_iv, "field 'xxm_task_invite_friends_number2_iv'", ImageView.class);

    }

    @Override
    public void unbind() {
        InviteFriendsActivity target = this.target;
        // A second unbind call fails here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the binding no longer references the activity once
        // this method has run.
        this.target = null;

        // Each view field is set to null, so the activity holds no view references after
        // unbinding.
        target.xxmTaskInviteFriendsCodeTv = null;
        target.xxmTaskInviteFriendsCopyTv = null;
        target.xxmTaskInviteFriendsShareLinkLayout = null;
        target.xxmTaskInviteFriendsShareQqLayout = null;
        target.xxmTaskInviteFriendsShareWxLayout = null;
        target.xxmTaskInviteFriendsShareQrcodeLayout = null;

        target.xxm_task_invite_friends_my_pupil_layout = null;
        target.xxm_task_invite_friends_my_income_layout = null;
        target.xxm_task_invite_friends_today_income_layout = null;

        target.xxm_task_invite_friends_my_pupil_tv = null;
        target.xxm_task_invite_friends_today_income_tv = null;
        target.xxm_task_invite_friends_total_income_tv = null;

        target.xxm_task_invite_friends_number1_iv = null;
        target.xxm_task_invite_friends_number2_iv = null;

        // Called last, so the base class clears its own fields after this class's fields have been
        // cleared.
        super.unbind();
    }

}
