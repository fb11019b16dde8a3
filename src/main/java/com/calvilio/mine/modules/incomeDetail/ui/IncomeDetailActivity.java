/*
 * Shows a pull-to-refresh, paged list of income history records, with an empty page that covers
 * no-network, no-data and failed-refresh cases. A refresh first checks the network through
 * NetworkViewHelper and, if allowed, asks the presenter for the first page from offset "0". A
 * load-more asks from the current list length. The presenter answers through loadList or onFailed,
 * which read the isLoadMore flag set before each request to decide whether to replace or append
 * rows and which indicator to close. The reload text restarts the refresh.
 */
package com.calvilio.mine.modules.incomeDetail.ui;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import app.download.IncomeDetailComponent;
import app.download.IncomeDetailModule;
import app.download.IncomeHistoryContract2;
import app.download.IncomeHistoryPresenter;
import app.download.IncomeListAdapter;
import app.download.NetworkViewHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.biz.entity.mine.income.IncomeHistoryListBean;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细页面
 */
public class IncomeDetailActivity extends WithBackBaseActivity implements IncomeHistoryContract2.View2 {
    @BindView(R2.id.rv_glod_detail)
    RecyclerView rvGlodDetail;
    @BindView(R2.id.srl_glod_detail)
    SmartRefreshLayout srlGlodDetail;
    //标记是否是刷新状态
    private boolean isLoadMore = false;
    //数据
    private List<IncomeHistoryListBean> dataList = new ArrayList<>();
    private IncomeListAdapter adapter;
    /**
     * Filled by the dependency injection that initView runs first; both refresh callbacks and
     * onDestroy use it without a null check.
     */
    IncomeHistoryPresenter presenter;
    @BindView(R2.id.tv_no_data)
    TextView tvNoDataChanged;
    @BindView(R2.id.tv_reload)
    TextView tvReload;
    @BindView(R2.id.cl_empty_page)
    ConstraintLayout clEmpytPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Injection comes first so the presenter exists by the time autoRefresh below fires
        // onRefresh.
        initializeDependencyInjector();
        initRecyclerView();
        initRefresh();
        setTitle(getString(R.string.xxm_mine_income_detail));
        // The listener is attached by now, so this starts the first load through onRefresh.
        srlGlodDetail.autoRefresh();

    }

    private void initRefresh() {
        srlGlodDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = false;
                // The next page starts at the row count, e.g. 15 rows held asks from "15"; the
                // second argument is fixed at "0".
                presenter.loadIncomeHistory(String.valueOf(dataList.size()), "0");

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //本地无网
                boolean showNoNetwork = NetworkViewHelper.showNoNetwork(srlGlodDetail, clEmpytPage, tvNoDataChanged);
                // A false result from the helper stops here: the no-network text is set, no
                // request is sent, and isLoadMore keeps the value left by the previous request.
                if (!showNoNetwork) {
                    //设置无网提示文字
                    tvNoDataChanged.setText(getString(R.string.xxm_mine_no_net_please_check_net));
                    return;
                }
                // true marks a refresh; the first page is requested from offset "0".
                isLoadMore = true;
                presenter.loadIncomeHistory("0", "0");

            }
        });
    }


    @Override
    public void initializeDependencyInjector() {
        IncomeDetailComponent.builder()
                .setModule(new IncomeDetailModule(this))
                .build()
                .inject(this);
    }

    private void initRecyclerView() {
        adapter = new IncomeListAdapter(dataList);
        rvGlodDetail.setLayoutManager(new LinearLayoutManager(this));
        rvGlodDetail.setAdapter(adapter);
    }

    @Override
    public void loadList(List<IncomeHistoryListBean> list) {
        //如果是刷新状态，且集合为0，
        if (isLoadMore && list.size() == 0) {
            //设置空页面
            NetworkViewHelper.showEmpty(srlGlodDetail, clEmpytPage, tvNoDataChanged, tvReload, getString(R.string.xxm_mine_income_detail_null));
            // Returns without touching dataList or calling finishRefresh, so the empty page set
            // above is what the user sees.
            return;
        }
        if (!isLoadMore && list.size() == 0) {//加载更多没有数据，结束加载状态
            // A load-more with no rows shows a no-more-data toast and closes only the load-more
            // indicator.
            Toasty.normal(this, getString(R.string.xxm_mine_no_more_data), Toast.LENGTH_SHORT).show();
            finishLoadMore();
            return;
        }
        //如果是刷新状态，清空集合数据
        if (isLoadMore) {
            // Refresh swaps the whole list in place; the adapter holds this same list, so
            // notifyDataSetChanged shows the new rows.
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
            finishRefresh();
        } else {//否则为加载更多状态
            // Appending keeps dataList.size() equal to the next load-more offset.
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
            finishLoadMore();

        }
    }


    @Override
    public void onFailed() {
        // A failed refresh shows the same empty page as an empty result; a failed load-more just
        // closes its indicator.
        if (isLoadMore) {
            //设置空页面
            NetworkViewHelper.showEmpty(srlGlodDetail, clEmpytPage, tvNoDataChanged, tvReload, getString(R.string.xxm_mine_income_detail_null));
        } else {
            finishLoadMore();
        }
    }

    private void finishRefresh() {
        if (srlGlodDetail != null) {
            // Only closes a refresh that is still in progress.
            if (srlGlodDetail.isRefreshing()) {
                srlGlodDetail.finishRefresh();
            }
        }
    }

    private void finishLoadMore() {
        if (srlGlodDetail != null) {
            srlGlodDetail.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Reload reruns the full refresh path, including the network check in onRefresh.
     */
    @OnClick(R2.id.tv_reload)
    public void onViewClicked() {
        //刷新页面
        srlGlodDetail.autoRefresh();
    }
}
