/*
 * Shows hot search words in a four-column grid and saved search history in a list, and turns a tap
 * on either, or a typed query, into a jump to the product search page. History is read from
 * CacheStore as a JSON string array before the adapters are built, and it grows only through
 * NEW_SEARCH_HISTORY events on RxBus, each new entry going first and the whole list being written
 * back. The presenter is injected by SearchComponent, asks once for hot words and answers through
 * onSuccessGetSearchRecommend.
 */
package com.calvilio.ecommerce.modules.search.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.download.ApiFactoryModule;
import app.download.CacheStore;
import app.download.GsonUtils;
import app.download.HotSearchAdapter;
import app.download.SearchComponent;
import app.download.SearchHistoryAdapter;
import app.download.SearchRecommendContract;
import app.download.SearchRecommendPresenter;
import app.download.ToastUtil;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.calvilio.biz.base.BaseActivity;
import com.calvilio.biz.entity.ecommerce.search.SearchRecommendData;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.widget.RecyclerItemClickListener;
import com.calvilio.ecommerce.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索推荐：热门搜索与搜索历史
 */
@Route(path = "/ecommerce/recommend/search")
public class RecommendSearchActivity extends BaseActivity implements SearchRecommendContract.View2 {

    /**
     * Injected by SearchComponent near the end of initViews, before loadSearchRecommend is called.
     */
    SearchRecommendPresenter presenter;

    @BindView(R.id.search_recommend_input)
    SearchView mSearchInput;
    @BindView(R.id.rcv_hot_search)
    RecyclerView mRcvHotSearch;
    @BindView(R.id.rcv_search_history)
    RecyclerView mRcvSearchHistory;

    private List<String> hotWords = new ArrayList<>();
    private List<String> searchHistory = new ArrayList<>();
    private HotSearchAdapter hotAdapter;
    private SearchHistoryAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Loaded before the history adapter is created, so its first layout already shows saved
        // entries.
        loadSearchHistory();
        hotAdapter = new HotSearchAdapter(hotWords);
        mRcvHotSearch.setLayoutManager(new GridLayoutManager(activity, 4));
        mRcvHotSearch.setAdapter(hotAdapter);
        mRcvHotSearch.addOnItemTouchListener(new RecyclerItemClickListener(activity, mRcvHotSearch, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toSearch(hotWords.get(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        historyAdapter = new SearchHistoryAdapter(searchHistory);
        mRcvSearchHistory.setLayoutManager(new LinearLayoutManager(activity));
        mRcvSearchHistory.setAdapter(historyAdapter);
        mRcvSearchHistory.addOnItemTouchListener(new RecyclerItemClickListener(activity, mRcvSearchHistory, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toSearch(searchHistory.get(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        mSearchInput.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearch(String inputText) {
                // Blank input, spaces included, shows a toast and does not search.
                if (inputText.trim().equals("")) {
                    showMessage("搜索关键字不能为空");
                    return;
                }
                // The untrimmed text is passed on, and searching here does not itself add to
                // history.
                toSearch(inputText);
            }
        });
        // History is saved only when this event arrives; the subscription is removed in onDestroy.
        RxBus.getDefault().subscribe(this, "NEW_SEARCH_HISTORY", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String text) {
                saveSearchHistory(text);
            }
        });
        // Injection comes before the load below, which needs the presenter.
        SearchComponent.builder()
                .setModule(new ApiFactoryModule(this))
                .build()
                .inject(this);
        presenter.loadSearchRecommend();
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        // Unregistering stops events from reaching saveSearchHistory, which touches the adapter,
        // after the activity is gone.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.header_back)
    public void onHeaderBackClicked() {
        finish();
    }

    @Override
    public void showMessage(String error) {
        ToastUtil.showToast(activity, error);
    }

    @Override
    public void onSuccessGetSearchRecommend(SearchRecommendData data) {
        if (data.getData() == null || data.getData().getList() == null) {
            return;
        }
        // The hot words are replaced in place, so hotAdapter keeps its list.
        hotWords.clear();
        hotWords.addAll(data.getData().getList());
        hotAdapter.notifyDataSetChanged();
    }

    private void toSearch(String text) {
        ARouter.getInstance()
                .build("/ecommerce/product/search")
                .withString("QueryConditions", text)
                .navigation();
    }

    /**
     * 加载保存的搜索历史
     */
    private void loadSearchHistory() {
        // The default "[]" parses to an empty array when nothing has been stored yet.
        String searchHistoryStr = CacheStore.getInstance(this).getString("search_history_string", "[]");
        String[] list = new Gson().fromJson(searchHistoryStr, String[].class);
        // A stored JSON null parses to null, leaving history empty.
        if (list != null) {
            searchHistory.addAll(Arrays.asList(list));
        }
    }

    /**
     * 保存查询记录
     */
    private void saveSearchHistory(String searchText) {
        // A repeated term is ignored and keeps its old position: with history [a, b], saving c
        // gives [c, a, b], and then saving a changes nothing.
        if (searchHistory.contains(searchText)) {
            return;
        }
        searchHistory.add(0, searchText);
        historyAdapter.notifyDataSetChanged();
        // The whole list is rewritten as JSON under the same key that loadSearchHistory reads.
        CacheStore.getInstance(this).putString3("search_history_string", GsonUtils.toJson2(searchHistory));
    }
}
