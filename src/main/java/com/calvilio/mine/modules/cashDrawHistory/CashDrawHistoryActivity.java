/*
 * Shows a paged list of withdrawal history with pull-to-refresh and load-more. initView injects
 * the presenter, sets up a RecyclerView over dataList, installs the refresh listener and then
 * triggers an automatic refresh. A refresh asks the presenter for offset "0", and load-more asks
 * for an offset equal to the number of rows already held. sucess and onFailed handle the replies,
 * reading the shared refreshing flag to decide whether to replace or append rows and which
 * indicator to stop. An empty first page switches to the empty-page view, whose reload button
 * starts another refresh.
 */
package com.calvilio.mine.modules.cashDrawHistory;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.download.CashDrawHistoryAdapter;
import app.download.CashDrawHistoryComponent;
import app.download.CashDrawHistoryContract;
import app.download.CashDrawHistoryModule;
import app.download.CashDrawHistoryPresenter;
import app.download.NetworkViewHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.biz.entity.mine.cashDrawHistory.CashDrawHistoryDataListBean;
import com.calvilio.mine.R;
import com.calvilio.mine.base.WithBackBaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现历史
 */
public class CashDrawHistoryActivity
    extends WithBackBaseActivity
    implements CashDrawHistoryContract.View2
{

    /**
     * 提现实现
     */
    CashDrawHistoryPresenter presenter;

    @BindView(R.id.rv_cash_draw_history)
    RecyclerView rvCashDrawHistory;
    @BindView(R.id.srl_cash_draw_history)
    SmartRefreshLayout srlCashDrawHistory;
    /**
     * Passed with the refresh layout and the message text to NetworkViewHelper when there is no
     * network or no history to show.
     */
    @BindView(R.id.cl_empty_page)
    ConstraintLayout clEmpytPage;
    @BindView(R.id.tv_no_data)
    TextView tvNoDataChanged;
    @BindView(R.id.tv_reload)
    TextView tvReload;

    /**
     * 数据列表
     */
    private List<CashDrawHistoryDataListBean> dataList;

    /**
     * 适配器
     */
    private CashDrawHistoryAdapter adapter;

    /**
     * 刷新标识
     */
    private boolean refreshing = false;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Disposes the presenter before the base class tears down; this relies on
     * initializeDependencyInjector having filled the presenter field during initView, otherwise
     * the call fails on a null field.
     */
    @Override protected void onDestroy()
    {
        presenter.dispose();
        super.onDestroy();
    }

    @Override protected int getLayoutId()
    {
        return R.layout.activity_cash_draw_history;
    }

    /**
     * Order matters: the presenter must be injected and the list and listener set up before
     * autoRefresh, because the refresh fires onRefresh, which calls the presenter and later fills
     * dataList.
     */
    @Override protected void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);

        // 设置标题
        setTitle(getString(R.string.xxm_mine_cash_draw_history));

        // 初始化
        initializeDependencyInjector();

        // 初始化界面
        initList();

        // 初始化刷新
        initRefresh();

        // Starts the first load through the same onRefresh path a user pull takes, so the initial
        // page is requested from offset "0".
        srlCashDrawHistory.autoRefresh();
    }

    /**
     * Builds the component with a module wrapping this view and injects into this activity, which
     * is what fills the presenter field.
     */
    @Override public void initializeDependencyInjector()
    {
        CashDrawHistoryComponent.builder()
            .setModule(new CashDrawHistoryModule(this))
            .build()
            .inject(this);
    }

    /**
     * 初始化列表
     */
    private void initList()
    {
        // 实例化列表
        dataList = new ArrayList<CashDrawHistoryDataListBean>();
        // dataList is never reassigned after this point, only cleared and appended in sucess, with
        // notifyDataSetChanged called after each change.
        adapter = new CashDrawHistoryAdapter(dataList);

        // 绑定数据
        rvCashDrawHistory.setLayoutManager(new LinearLayoutManager(this));
        rvCashDrawHistory.setAdapter(adapter);
    }

    /**
     * 初始化刷新
     */
    private void initRefresh()
    {
        // 初始化刷新
        srlCashDrawHistory.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // Load-more sends the number of rows already held as the offset; for example, after
            // two pages of 20 rows it requests "40". refreshing is cleared first so that sucess
            // appends instead of replacing.
            @Override public void onLoadMore(RefreshLayout refreshLayout)
            {
                // 设置加载标识
                refreshing = false;
                // 请求数据
                presenter.loadHistory(String.valueOf(dataList.size()));
            }

            @Override public void onRefresh(RefreshLayout refreshLayout)
            {
                // When showNoNetwork returns false, only the message text is changed and no
                // request is made. Otherwise the flag is set so that sucess replaces the list, and
                // the request starts from offset "0".
                if (!NetworkViewHelper.showNoNetwork(srlCashDrawHistory, clEmpytPage, tvNoDataChanged)) {
                    tvNoDataChanged.setText(getString(R.string.xxm_mine_no_net_please_check_net));
                } else {
                    // 设置加载标识
                    refreshing = true;
                    // 请求数据
                    presenter.loadHistory(String.valueOf("0"));
                }

            }
        });
    }

    public void showMessage(String message)
    {
        Toasty.normal(this, message, 0).show();
    }

    /**
     * Picks one of four cases from refreshing and the size of data: an empty refresh shows the
     * empty page; an empty or null load-more shows a no-more-data toast and stops loading; a
     * non-empty refresh replaces all rows; a non-empty load-more appends them.
     */
    @Override public void sucess(List<CashDrawHistoryDataListBean> data)
    {
        if (refreshing && data.size() == 0) {
            //更换数据为空
            NetworkViewHelper.showEmpty(srlCashDrawHistory, clEmpytPage, tvNoDataChanged, tvReload,
                getString(R.string.xxm_mine_withdraw_history_null));
        } else {
            if (!refreshing && (data == null || data.size() == 0)) {
                Toasty.normal(this, getString(R.string.xxm_mine_no_more_data), 0).show();
                finishLoadingMore();
            } else {
                if (refreshing) {
                    // 移除之前数据
                    dataList.clear();
                    // Clearing before adding makes a refresh a full replacement, so rows from
                    // earlier pages do not remain ahead of the new first page.
                    dataList.addAll(data);
                    adapter.notifyDataSetChanged();
                    finishRefreshing();
                } else {
                    dataList.addAll(data);
                    adapter.notifyDataSetChanged();
                    finishLoadingMore();
                }
            }
        }
    }

    /**
     * 完成刷新
     */
    private void finishRefreshing()
    {
        // The null check covers callbacks that arrive after unbind has set this field to null.
        // finishRefresh is only called while a refresh is actually running.
        if (srlCashDrawHistory != null && srlCashDrawHistory.isRefreshing()) {
            srlCashDrawHistory.finishRefresh();
        }
    }

    /**
     * 完成加载更多
     */
    private void finishLoadingMore()
    {
        // Same null guard as finishRefreshing, but finishLoadMore is called without checking the
        // current loading state.
        if (srlCashDrawHistory != null) {
            srlCashDrawHistory.finishLoadMore();
        }
    }

    /**
     * On failure no rows change; only the indicator for the current request kind, as recorded in
     * refreshing, is stopped.
     */
    @Override public void onFailed()
    {
        if (refreshing) {
            finishRefreshing();
        } else {
            finishLoadingMore();
        }
    }

    /**
     * The reload button on the empty page reruns the full refresh path, including the network
     * check in onRefresh.
     */
    @OnClick(R.id.tv_reload) public void onViewClicked()
    {
        srlCashDrawHistory.autoRefresh();
    }
}
