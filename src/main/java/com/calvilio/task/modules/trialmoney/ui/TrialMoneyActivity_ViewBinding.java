/*
 * Binds this activity's annotated view fields to views in the inflated layout, while the base
 * binding handles the inherited fields. The constructor looks up each required view by id, and
 * unbind sets the same fields back to null before handing over to the base class.
 */
package com.calvilio.task.modules.trialmoney.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calvilio.task.R;
import com.calvilio.task.base.ui.TaskListBaseActivity_ViewBinding;

public class TrialMoneyActivity_ViewBinding extends TaskListBaseActivity_ViewBinding {
    private TrialMoneyActivity target;

    @UiThread public TrialMoneyActivity_ViewBinding(TrialMoneyActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is not of the given
        // class, and the quoted field name goes into that error message.
        target.xxm_task_retain_recycle_view =
            Utils.findRequiredViewAsType(source, R.id.xxm_task_retain_recycle_view, "field 'xxm_task_retain_recycle_view'",
                RecyclerView.class);
        target.xxm_task_ing_recycle_view =
            Utils.findRequiredViewAsType(source, R.id.xxm_task_ing_recycle_view, "field 'xxm_task_ing_recycle_view'",
                RecyclerView.class);
        target.xxm_task_todo_recycle_view =
            Utils.findRequiredViewAsType(source, R.id.xxm_task_todo_recycle_view, "field 'xxm_task_todo_recycle_view'",
                RecyclerView.class);
        target.xxm_task_retain_layout = Utils.findRequiredView(source, R.id.xxm_task_retain_layout, "field 'xxm_task_retain_layout'");
        target.xxm_task_ing_layout = Utils.findRequiredView(source, R.id.xxm_task_ing_layout, "field 'xxm_task_ing_layout'");
        target.xxm_task_todo_layout = Utils.findRequiredView(source, R.id.xxm_task_todo_layout, "field 'xxm_task_todo_layout'");
        target.mScrollView =
            Utils.findRequiredViewAsType(source, R.id.xxm_task_trial_money_sv, "field 'mScrollView'", NestedScrollView.class);
    }

    @Override public void unbind() {
        TrialMoneyActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xxm_task_retain_recycle_view = null;
        target.xxm_task_ing_recycle_view = null;
        target.xxm_task_todo_recycle_view = null;
        target.xxm_task_retain_layout = null;
        target.xxm_task_ing_layout = null;
        target.xxm_task_todo_layout = null;
        target.mScrollView = null;

        // This class's fields are cleared first, then the base class clears the fields it bound.
        super.unbind();
    }
}
