/*
 * Shows the user's gold balance above a pull-to-refresh, paged list of income history records. A
 * refresh asks the presenter for both the account balance and the first page. A load-more asks for
 * the next page, using the current list length as the offset. Results come back through the View2
 * callbacks, which fill the shared dataList that the adapter displays and close the matching
 * indicator. The isLoadMore flag, set just before each request, tells loadList and onFailed which
 * indicator to close, and tapping the rule text opens a web page whose address comes from cached
 * client environment data.
 */
package com.calvilio.mine.modules.goldDetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import app.download.BalancePresenter;
import app.download.ClientEnvCache;
import app.download.GoldDetailComponent;
import app.download.GoldDetailModule;
import app.download.IncomeHistoryContract;
import app.download.IncomeListAdapter;
import app.download.Navigator;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import com.calvilio.biz.entity.mine.income.IncomeHistoryListBean;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币明细页面
 */
public class GoldDetailActivity extends WithBackBaseActivity implements IncomeHistoryContract.View2 {
    @BindView(R2.id.rv_glod_detail)
    RecyclerView rvGlodDetail;
    @BindView(R2.id.srl_glod_detail)
    SmartRefreshLayout srlGlodDetail;
    @BindView(R2.id.tv_gold_text)
    TextView tvGoldText;
    @BindView(R2.id.tv_gold_rule)
    TextView tvGoldRule;
    //标记是否是刷新状态
    private boolean isLoadMore = false;
    //数据
    private List<IncomeHistoryListBean> dataList = new ArrayList<>();
    /**
     * Wraps dataList itself, so changing that list and then calling notifyDataSetChanged is how
     * new rows reach the RecyclerView.
     */
    private IncomeListAdapter adapter;
    /**
     * Assigned from outside through GoldDetailInjector; both refresh callbacks and onDestroy use
     * it without a null check, so it must be set before the first refresh.
     */
    BalancePresenter presenter;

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
        return R.layout.activity_gold_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(getString(R.string.xxm_mine_gold_detail));
        initRecyclerView();
        initRefresh();
        // Runs after the listener is attached, so the refresh it starts reaches onRefresh and
        // loads both balance and first page.
        srlGlodDetail.autoRefresh();
    }

    private void initRefresh() {
        srlGlodDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false marks a load-more; the offset is the number of rows already held, e.g. 20
                // loaded rows request from "20".
                isLoadMore = false;
                presenter.loadIncomeHistory(String.valueOf(dataList.size()), "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true marks a refresh; balance and first page are requested together, the list
                // with an empty offset.
                isLoadMore = true;
                presenter.loadAccountBalance();
                presenter.loadIncomeHistory("", "");
            }
        });
    }

    private void initRecyclerView() {
        adapter = new IncomeListAdapter(dataList);
        rvGlodDetail.setLayoutManager(new LinearLayoutManager(this));
        rvGlodDetail.setAdapter(adapter);
    }

    @Override
    public void initializeDependencyInjector() {
        GoldDetailComponent.builder()
                .setModule(new GoldDetailModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void loadList(List<IncomeHistoryListBean> list) {
        //如果是刷新状态，且集合为0，
        if (isLoadMore && list.size() == 0) {
            // A refresh that returned nothing closes the indicator and leaves the current rows as
            // they are.
            finishRefresh();
            return;
        }
        if (!isLoadMore && list.size() == 0) {//加载更多没有数据，结束加载状态
            Toasty.normal(this, "", Toast.LENGTH_SHORT).show();
            finishLoadMore();
            return;
        }
        //如果是刷新状态，清空集合数据
        if (isLoadMore) {
            // Refresh replaces all rows, so the list is cleared before the new page is added and
            // the adapter notified.
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
            finishRefresh();
        } else {//否则为加载更多状态
            // Load-more appends after existing rows, which keeps dataList.size() equal to the
            // offset for the next page.
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
            finishLoadMore();

        }
    }


    @Override
    public void onFailed() {
        // Uses the flag from the last request to pick which indicator to close.
        if (isLoadMore) {
            finishRefresh();
        } else {
            finishLoadMore();
        }
    }

    private void finishRefresh() {
        if (srlGlodDetail != null) {
            // The isRefreshing check makes the call harmless when both the balance and the list
            // callbacks end the same refresh.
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

    @Override
    public void accountBalanceSuccess(AccountBalanceData data) {
        // A null response or payload returns early; the list callback can still close the refresh.
        if (data == null) return;
        if (data.getData()==null) return;

        // The float is shown through String.valueOf, e.g. 12.5f shows "12.5" and 3f shows "3.0".
        float gold = data.getData().getGold();
        tvGoldText.setText(String.valueOf(gold));
        finishRefresh();
    }


    @Override
    public void accountBalanceFailed() {

    }

    @OnClick(R2.id.tv_gold_rule)
    public void onViewClicked() {
        // Missing cached data or an empty rule address stops silently; only a non-empty address
        // opens the web view titled with the rule string.
        ClientEnvData data = ClientEnvCache.getClientEnvData();
        if (data == null) {
            return;
        }
        String goldRule = data.getData().getGoldRule();
        if (TextUtils.isEmpty(goldRule)) {
            return;
        }
        Navigator.toWebView(getString(R.string.xxm_mine_gold_rule),goldRule);
    }
}
