/*
 * Binds the history screen's views. The constructor looks up each required view by id, stores it
 * in the activity's fields and routes clicks on the reload text to onViewClicked. unbind reverses
 * this by nulling the fields and detaching the listener, and it may run only once per binding. The
 * base binding handles the inherited views, so super is called first in the constructor and last
 * in unbind.
 */
package com.calvilio.mine.modules.cashDrawHistory;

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

public class CashDrawHistoryActivity_ViewBinding
    extends WithBackBaseActivity_ViewBinding
{
    private CashDrawHistoryActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was attached to.
     */
    private View viewReload;

    @UiThread public CashDrawHistoryActivity_ViewBinding(final CashDrawHistoryActivity target,
        View source)
    {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is missing
        // from the layout or the view has a different type.
        target.rvCashDrawHistory =
            Utils.findRequiredViewAsType(source, R.id.rv_cash_draw_history, "field 'rvCashDrawHistory'",
                RecyclerView.class);
        target.srlCashDrawHistory =
            Utils.findRequiredViewAsType(source, R.id.srl_cash_draw_history, "field 'srlCashDrawHistory'",
                SmartRefreshLayout.class);
        target.tvNoDataChanged = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoDataChanged'",
            TextView.class);
        // tvReload is looked up once and then used both for the field and for the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
        target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
        viewReload = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap triggers only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v)
            {
                target.onViewClicked();
            }
        });
        target.clEmpytPage =
            Utils.findRequiredViewAsType(source, R.id.cl_empty_page, "field 'clEmpytPage'", ConstraintLayout.class);
    }

    @Override public void unbind()
    {
        // target doubles as the bound/unbound marker: a second unbind finds it null and throws.
        CashDrawHistoryActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCashDrawHistory = null;
        target.srlCashDrawHistory = null;
        target.tvNoDataChanged = null;
        target.tvReload = null;
        target.clEmpytPage = null;

        viewReload.setOnClickListener(null);
        viewReload = null;

        super.unbind();
    }
}
