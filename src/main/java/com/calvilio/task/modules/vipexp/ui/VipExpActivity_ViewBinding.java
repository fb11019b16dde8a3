/*
 * Connects VipExpActivity's four view fields to the inflated layout after the base class binds its
 * own views, and clears them again in unbind. Every lookup is required, so a layout that lacks one
 * of these ids fails while the screen is being bound rather than at a later use.
 */
package com.calvilio.task.modules.vipexp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.TaskListBaseActivity_ViewBinding;

public class VipExpActivity_ViewBinding extends TaskListBaseActivity_ViewBinding {
    private VipExpActivity activity;

    @UiThread
    public VipExpActivity_ViewBinding(VipExpActivity target, View source) {
        super(target, source);

        this.activity = target;

        target.xxm_task_expable_recycle_view = Utils.findRequiredViewAsType(source, R.id.xxm_task_expable_recycle_view, "field 'xxm_task_expable_recycle_view'", RecyclerView.class);
        target.xxm_task_not_exp_recycle_view = Utils.findRequiredViewAsType(source, R.id.xxm_task_not_exp_recycle_view, "field 'xxm_task_not_exp_recycle_view'", RecyclerView.class);
        target.xxm_task_not_exp_layout = Utils.findRequiredView(source, R.id.xxm_task_not_exp_layout, "field 'xxm_task_not_exp_layout'");
        target.xxm_task_vip_exp_pay_btn = Utils.findRequiredView(source, R.id.xxm_task_vip_exp_pay_btn, "field 'xxm_task_vip_exp_pay_btn'");
    }

    @Override
    public void unbind() {
        VipExpActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.xxm_task_expable_recycle_view = null;
        target.xxm_task_not_exp_recycle_view = null;
        target.xxm_task_not_exp_layout = null;
        target.xxm_task_vip_exp_pay_btn = null;

        super.unbind();
    }
}
