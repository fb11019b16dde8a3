/*
 * Shows a pull-to-refresh, paged list of items grouped by date, and an empty page when a refresh
 * returns nothing. The refresh layout's listener asks the injected presenter for a page, and the
 * presenter answers through sucess or onFailed. The isRefreshing flag is set by whichever of
 * onRefresh or onLoadMore ran last. It decides whether results replace or extend dataList and
 * which loading indicator is stopped. loadedCount tracks the offset for the next page, and
 * groupData merges the items into date groups in the list handed to the adapter.
 */
package com.calvilio.mine.modules.toBeCredited;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import app.download.NetworkViewHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.download.ToBeCreditedAdapter;
import app.download.ToBeCreditedComponent;
import app.download.ToBeCreditedContract;
import app.download.ToBeCreditedModule;
import app.download.ToBeCreditedPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.biz.entity.mine.toBeCredited.ToBeCreaditeSpliceData;
import com.calvilio.biz.entity.mine.toBeCredited.ToBeCreaditedListBean;
import com.calvilio.biz.entity.mine.toBeCredited.ToBeCreditedData;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class ToBeCreditedActivity extends WithBackBaseActivity implements ToBeCreditedContract.ToBeCreditedView {
    ToBeCreditedPresenter presenter;
    @BindView(R2.id.rv_to_be_credited)
    RecyclerView rvToBeCredited;
    @BindView(R2.id.tv_no_data)
    TextView tvNoDataChanged;
    @BindView(R2.id.tv_reload)
    TextView tvReload;
    @BindView(R2.id.cl_empty_page)
    ConstraintLayout clEmpytPage;
    @BindView(R2.id.srl_to_be_credited)
    SmartRefreshLayout srlToBeCredited;

    /**
     * Number of items received since the last refresh, sent as the offset of the next load-more
     * request.
     */
    private int loadedCount = 0;
    /**
     * True for a pull-to-refresh request and false for a load-more; each response is read
     * according to the latest value.
     */
    private boolean isRefreshing = false;
    private List<ToBeCreaditeSpliceData> dataList;
    private ToBeCreditedAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_be_credited;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setTitle(getString(R.string.xxm_mine_to_be_credited));
        initializeDependencyInjector();
        initAdapter();
        initRefreshListener();
        // Starts the first load through onRefresh, the same path a pull takes.
        srlToBeCredited.autoRefresh();
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new ToBeCreditedAdapter(this, dataList);
        rvToBeCredited.setLayoutManager(new LinearLayoutManager(this));
        rvToBeCredited.setAdapter(adapter);
    }

    private void initRefreshListener() {
        srlToBeCredited.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefreshing = false;
                // The last argument is the offset: the number of items already loaded
                presenter.requestList(String.valueOf(0), String.valueOf(1), String.valueOf(loadedCount));
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // When the helper returns false, the no-network text is shown and no request is
                // sent, so loadedCount and isRefreshing keep their previous values.
                if (!NetworkViewHelper.showNoNetwork(srlToBeCredited, clEmpytPage, tvNoDataChanged)) {
                    tvNoDataChanged.setText(getString(R.string.xxm_mine_no_net_please_check_net));
                    return;
                } else {
                    loadedCount = 0;
                    isRefreshing = true;
                    presenter.requestList(String.valueOf(0), String.valueOf(1), String.valueOf(0));
                }
            }
        });
    }

    @Override
    public void initializeDependencyInjector() {
        super.initializeDependencyInjector();
        ToBeCreditedComponent.builder().setModule(new ToBeCreditedModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(String msg) {
        Toasty.normal(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sucess(ToBeCreditedData data) {
        // An empty first page shows the empty view instead of the list.
        if (isRefreshing && data.getData().getList().size() == 0) {
            NetworkViewHelper.showEmpty(srlToBeCredited, clEmpytPage, tvNoDataChanged, tvReload, getString(R.string.xxm_mine_to_be_credited_null));
            return;
        }
        // An empty later page marks the end: a prompt is shown and the load-more indicator stops,
        // while the list stays unchanged.
        if (!isRefreshing && data.getData().getList().size() == 0) {
            Toasty.normal(this, getString(R.string.xxm_mine_no_more_data), Toast.LENGTH_SHORT).show();
            finishRefresh();
            return;
        }
        // Example: a refresh returning 10 items sets loadedCount to 10, because onRefresh reset it
        // to 0; a load-more returning 5 makes it 15, and the next load-more asks for offset 15.
        loadedCount += data.getData().getList().size();
        if (isRefreshing) {
            // A refresh replaces the groups, so the old ones are cleared before regrouping; a
            // load-more keeps them, so new items whose date matches an existing group join that
            // group.
            dataList.clear();
            groupData(data);
            adapter.notifyDataSetChanged();
            finishLoadMore();
        } else {
            groupData(data);
            adapter.notifyDataSetChanged();
            finishRefresh();
        }
    }

    @Override
    public void onFailed() {
        // Stops the indicator that matches the failed request type and leaves the list as it was.
        if (isRefreshing) {
            finishLoadMore();
        } else {
            finishRefresh();
        }
    }

    /**
     * Stops the pull-to-refresh indicator, only if it is active; refresh responses and refresh
     * failures call this.
     */
    private void finishLoadMore() {
        if (null != srlToBeCredited && srlToBeCredited.isRefreshing()) {
            srlToBeCredited.finishRefresh();
        }
    }

    /**
     * Stops the load-more indicator; load-more responses and load-more failures call this.
     */
    private void finishRefresh() {
        if (null != srlToBeCredited) {
            srlToBeCredited.finishLoadMore();
        }
    }

    // Groups the received items by their date text into the adapter's list
    private void groupData(ToBeCreditedData data) {
        // Nothing is added for a null response, a null payload or an empty list.
        if (null == data) {
            return;
        }
        if (null == data.getData()) {
            return;
        }
        if (null == data.getData().getList() || 0 == data.getData().getList().size()) {
            return;
        }
        // Example: items dated A, B and a lowercase a give two groups, A with two items and B with
        // one, because dates are compared ignoring case; the first spelling seen names the group.
        for (ToBeCreaditedListBean b : data.getData().getList()) {
            String date = b.getDateText();
            boolean exist = false;
            // Linear search through the existing groups, so each item costs one pass over
            // dataList.
            for (ToBeCreaditeSpliceData dt : dataList) {
                if (date.equalsIgnoreCase(dt.getDateText())) {
                    exist = true;
                    dt.getToBeCreaditedListBean().add(b);
                    break;
                }
            }
            if (!exist) {
                ToBeCreaditeSpliceData dt = new ToBeCreaditeSpliceData();
                dt.setDateText(date);
                List<ToBeCreaditedListBean> li = new ArrayList<>();
                li.add(b);
                dt.setToBeCreaditedListBean(li);
                dataList.add(dt);
            }
        }
    }

    /**
     * Retries by starting a refresh, which runs onRefresh again.
     */
    @OnClick(R2.id.tv_reload)
    public void onViewClicked() {
        srlToBeCredited.autoRefresh();
    }
}
