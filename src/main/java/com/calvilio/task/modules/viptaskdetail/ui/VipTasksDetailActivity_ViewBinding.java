/*
 * Binds the detail activity's views for the view-binding library. The constructor lets the base
 * binding attach its own views first, then finds each required view by id, casts it to the field's
 * type and stores it on the activity. unbind releases them in the reverse order, clearing this
 * class's fields before calling the base unbind, and it can run only once per binding.
 */
package com.calvilio.task.modules.viptaskdetail.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.WithBackBaseActivity_ViewBinding;

public class VipTasksDetailActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled in; unbind sets this to null so that a second unbind can be
     * detected.
     */
    private VipTasksDetailActivity target;

    /**
     * Must run on the UI thread. A view that is missing from source, or has a different type,
     * makes findRequiredViewAsType fail with the quoted field name in its message.
     */
    @UiThread
    public VipTasksDetailActivity_ViewBinding(VipTasksDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        
        target.xxm_task_vip_detail_icon_iv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_detail_icon_iv, "field 'xxm_task_vip_detail_icon_iv'", ImageView.class);
        target.xxm_task_vip_detail_task_name_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_detail_task_name_tv, "field 'xxm_task_vip_detail_task_name_tv'", TextView.class);
        target.xxm_task_vip_detail_timer_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_detail_timer_tv, "field 'xxm_task_vip_detail_timer_tv'", TextView.class);
        target.xxm_task_vip_detail_reward_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_detail_reward_tv, "field 'xxm_task_vip_detail_reward_tv'", TextView.class);
        target.xxm_task_vip_detail_steps_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_detail_steps_tv, "field 'xxm_task_vip_detail_steps_tv'", TextView.class);
        target.xxm_task_vip_detail_tips_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_detail_tips_tv, "field 'xxm_task_vip_detail_tips_tv'", TextView.class);
        target.xxm_task_vip_task_detail_start_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_task_detail_start_tv, "field 'xxm_task_vip_task_detail_start_tv'", TextView.class);
        target.xxm_task_vip_task_detail_guides_layout = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_task_detail_guides_layout, "field 'xxm_task_vip_task_detail_guides_layout'", LinearLayout.class);
        target.xxm_task_vip_detail_form_img_rv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_detail_form_img_rv, "field 'xxm_task_vip_detail_form_img_rv'", RecyclerView.class);
        target.xxm_task_vip_detail_form_text_rv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_detail_form_text_rv, "field 'xxm_task_vip_detail_form_text_rv'", RecyclerView.class);
        target.xxm_task_vip_task_detail_submit_tv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_task_detail_submit_tv, "field 'xxm_task_vip_task_detail_submit_tv'", TextView.class);
        target.xxm_task_vip_detail_sv = Utils.findRequiredViewAsType(source, R.id.xxm_task_vip_detail_sv, "field 'xxm_task_vip_detail_sv'", NestedScrollView.class);
    }

    /**
     * Throws if called a second time; otherwise it nulls every bound field so the activity no
     * longer holds the views, then lets the base binding clear its own.
     */
    @Override
    public void unbind() {
        VipTasksDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        

        target.xxm_task_vip_detail_icon_iv = null;
        target.xxm_task_vip_detail_task_name_tv = null;
        target.xxm_task_vip_detail_timer_tv = null;
        target.xxm_task_vip_detail_reward_tv = null;
        target.xxm_task_vip_detail_steps_tv = null;
        target.xxm_task_vip_detail_tips_tv = null;
        target.xxm_task_vip_task_detail_start_tv = null;
        target.xxm_task_vip_task_detail_guides_layout = null;
        target.xxm_task_vip_detail_form_img_rv = null;
        target.xxm_task_vip_detail_form_text_rv = null;
        target.xxm_task_vip_task_detail_submit_tv = null;
        target.xxm_task_vip_detail_sv = null;

        super.unbind();
    }
}
