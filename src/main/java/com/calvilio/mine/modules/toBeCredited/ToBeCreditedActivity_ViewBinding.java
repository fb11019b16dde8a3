/*
 * Binds ToBeCreditedActivity's list, empty-page and refresh-layout fields after the base class
 * binds its own. It also wires the reload view's click to the no-argument onViewClicked. unbind
 * clears this class's fields and listener first, then hands over to the base unbind.
 */
package com.calvilio.mine.modules.toBeCredited;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity_ViewBinding;

public class ToBeCreditedActivity_ViewBinding extends WithBackBaseActivity_ViewBinding {
    private ToBeCreditedActivity target;

    /**
     * Held only so unbind can detach the reload listener.
     */
    private View reloadView;

    @UiThread
    public ToBeCreditedActivity_ViewBinding(final ToBeCreditedActivity target, View source) {
        // Base fields are bound first; unbind reverses this order by calling super.unbind last.
        super(target, source);

        this.target = target;

        View view;
        target.rvToBeCredited = Utils.findRequiredViewAsType(source, R.id.rv_to_be_credited, "field 'rvToBeCredited'", RecyclerView.class);
        target.tvNoDataChanged = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoDataChanged'", TextView.class);
        // Only tv_reload gets a click listener; the other views are plain required lookups that
        // fail if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
        target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.clEmpytPage = Utils.findRequiredViewAsType(source, R.id.cl_empty_page, "field 'clEmpytPage'", ConstraintLayout.class);
        target.srlToBeCredited = Utils.findRequiredViewAsType(source, R.id.srl_to_be_credited, "field 'srlToBeCredited'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ToBeCreditedActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvToBeCredited = null;
        target.tvNoDataChanged = null;
        target.tvReload = null;
        target.clEmpytPage = null;
        target.srlToBeCredited = null;

        reloadView.setOnClickListener(null);
        reloadView = null;

        super.unbind();
    }
}
