/*
 * Shows a paged, sortable product search list. The query comes from the launching intent or the
 * search box, the injected presenter fetches results, and its callbacks either replace the list
 * (first page) or append to it (load more). The offset, sortType and sortOrder fields are shared
 * state sent with every request: loadFirstPage resets offset to 0, while load-more sets it to the
 * adapter's item count. Search terms are saved as a JSON string array in CacheStore, or posted on
 * RxBus when the top activity is a RecommendSearchActivity. isNewSearch records which kind of
 * request ran last, so the no-network retry repeats it.
 */
package com.calvilio.ecommerce.modules.search.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import app.download.ApiFactoryModule;
import app.download.CacheStore;
import app.download.SearchComponent;
import app.download.GsonUtils;
import app.download.KeyboardUtils;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.download.ProductRecommendPresenter2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.download.SearchProductContract;
import app.download.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.biz.base.BaseActivity;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendListBean;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductDataBean;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.modules.home.adapter.ReCommenProductAdapter;
import com.calvilio.ecommerce.widget.AdapterEmptyView;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;
import com.calvilio.ecommerce.widget.SearchView;
import com.calvilio.ecommerce.widget.SharePopupWindow;
import com.calvilio.ecommerce.widget.TaobaoAuthorizationDialogFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 淘宝商品搜索列表
 */
@Route(path = "/ecommerce/product/search")
public class ProductSearchActivity extends BaseActivity implements SearchProductContract.View2 {
    /**
     * Null until injectComponent runs, so no request can be sent earlier in initViews.
     */
    @Inject
    ProductRecommendPresenter2 presenter;
    @BindView(R.id.rv_re_commen_product_list)
    RecyclerView mReCommenProductListView;
    @BindView(R.id.rb_sale_num)
    RadioButton mRbCategoryRecommendType;
    @BindView(R.id.rb_price_order)
    RadioButton mRbCategoryPrices;

    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout mSrlRefreshLayout;
    @BindView(R.id.search_reCommen_product)
    SearchView mSearchInput;
    @BindView(R.id.noNetFrameLayout)
    NoNetFrameLayout mNoNetFrameLayout;
    private ReCommenProductAdapter adapter;
    /**
     * Created in initRecyclerView and handed to the adapter, which keeps this same list; callbacks
     * change it in place and then notify the adapter.
     */
    private List<ProductRecommendListBean> productList;
    /**
     * Newest term first; it is loaded from CacheStore in initViews before the incoming query is
     * saved, so duplicates are checked against the stored entries.
     */
    private List<String> searchHistory = new ArrayList<>();
    @Autowired(name = "QueryConditions")
    String queryConditions = "";
    /**
     * Start index of the next request: 0 for a first page, or the adapter's item count for a
     * further page.
     */
    private int offset = 0;
    /**
     * Static, so the count is shared by every instance and carries over when the screen is opened
     * again; the price sort direction continues from the last click instead of restarting.
     */
    private static long priceClickCount = 0;
    /**
     * In the code below, 1 means descending and 0 ascending. Only price clicks change it, yet it
     * is sent with every request whatever sortType is.
     */
    private int sortOrder = 1;
    /**
     * 0 is default order, 1 is sales and 2 is price; each of the three sort buttons sets one of
     * these.
     */
    private int sortType = 0;
    private AdapterEmptyView emptyView;
    //设置刷新还是加载默认刷新
    private boolean isNewSearch = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // History must be loaded before saveSearchHistory runs; otherwise the incoming query would
        // be saved over an empty list and overwrite the stored history.
        loadSearchHistory();
        mSearchInput.setText(queryConditions);
        saveSearchHistory(queryConditions);
        // setChecked does not fire the click handler, so marking the default sort here sends no
        // request.
        mRbCategoryRecommendType.setChecked(true);
        initEmptyView();
        initSearchView();
        // initRecyclerView must come before subscribeEvents, because subscribeEvents triggers the
        // first load, and its callback fills productList and the adapter created here.
        initRecyclerView();
        subscribeEvents();
        KeyboardUtils.hideKeyboard(activity);
    }

    protected void subscribeEvents() {
        injectComponent();
        setNoNetRefreshListener();
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @OnClick(R.id.header_back)
    public void onHeaderBackClicked() {
        // Activities are compared by simple class name; when a RecommendSearchActivity is on top,
        // it is finished together with this one.
        Activity topActivity = eventBus.getTopActivity();
        if (topActivity.getClass().getSimpleName().equals(RecommendSearchActivity.class.getSimpleName())) {
            topActivity.finish();
            finish();
        } else {
            finish();
        }
        // Zero resources turn off the closing animation.
        activity.overridePendingTransition(0, 0);
    }

    @OnClick(R.id.search_searchView)
    public void onSearchSearchViewClicked() {
        KeyboardUtils.hideKeyboard(activity);
        queryConditions = mSearchInput.getText();
        // Whitespace-only input counts as empty: the search is skipped and the message goes
        // through showMessage.
        if (queryConditions.trim().equals("")) {
            showMessage("搜索关键字不能为空");
            return;
        }
        saveSearchHistory(queryConditions);
        loadFirstPage();
    }

    @OnClick(R.id.rb_sale_num)
    public void onMRbCategoryRecommendTypeClicked() {
        // This is the default order; sortOrder keeps whatever the last price click set, because
        // loadFirstPage sends it unchanged.
        offset = 0;
        //默认排序
        sortType = 0;
        //价格排序图标
        setPriceIcon(R.mipmap.category_prices);
        loadFirstPage();
    }

    @OnClick(R.id.rb_direct)
    public void onMRbCategorySalesAmountClicked() {
        offset = 0;
        //销量排序
        sortType = 1;
        //价格排序图标
        setPriceIcon(R.mipmap.category_prices);
        loadFirstPage();
    }

    @OnClick(R.id.rb_price_order)
    public void onMRbCategoryPricesClicked() {
        offset = 0;
        //价格排序
        sortType=2;
        // Odd counts give descending order and even counts ascending: the first price click makes
        // the count 1 and sorts descending, the second makes it 2 and sorts ascending, and so on.
        priceClickCount++;
        if (priceClickCount % 2 == 0) {
            //asc升序
            sortOrder = 0;
            setPriceIcon(R.mipmap.product_search_category_price_asc);
        } else {
            //desc降序
            sortOrder = 1;
            setPriceIcon(R.mipmap.product_search_category_price_desc);
        }
        loadFirstPage();
    }

    @Override
    public void showMessage(String message) {
        KeyboardUtils.hideKeyboard(activity);
        // Both indicators are finished because the message can follow either a first-page search
        // or a load-more request.
        mSrlRefreshLayout.finishRefresh();
        mSrlRefreshLayout.finishLoadMore();
        if (message.contains("")) {
            mNoNetFrameLayout.set404Visiable(true);
        } else {
            ToastUtil.showToast(activity, message);
        }
    }

    @Override
    public void onSuccessSearchProduct(ProductRecommendData productRecommendData) {
        mNoNetFrameLayout.set404Visiable(false);
        // A response without data leaves the list and the refresh indicator as they were.
        if (productRecommendData.getData() == null) {
            return;
        }
        KeyboardUtils.hideKeyboard(activity);
        mSrlRefreshLayout.finishRefresh();
        // Cleared and refilled in place, since the adapter holds this same list object; assigning
        // a new list would leave the adapter showing the old one.
        productList.clear();
        List<ProductRecommendListBean> list = productRecommendData.getData().getList();
        if (null != list && !list.isEmpty()) {
            productList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            // The empty placeholder is set only when a first page comes back empty; a load-more
            // with no items just stops the indicator.
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onSuccessLoadMoreProductListBySearch(ProductRecommendData productRecommendData) {
        mNoNetFrameLayout.set404Visiable(false);
        // Missing data, a missing list or an empty list ends load-more with nothing appended.
        if (productRecommendData.getData() == null || productRecommendData.getData().getList() == null || productRecommendData.getData().getList().isEmpty()) {
            mSrlRefreshLayout.finishLoadMore();
            return;
        }
        mSrlRefreshLayout.finishLoadMore();
        List<ProductRecommendListBean> list = productRecommendData.getData().getList();
        productList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessGetShareProductById(ShareProductData shareProduct) {
        ShareProductDataBean data = shareProduct.getData();
        SharePopupWindow sharePopupWindow = new SharePopupWindow(activity, data);
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        sharePopupWindow.showAtLocation(mSrlRefreshLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showBindTaoBao() {
        // Casts the activity to AppCompatActivity to reach its fragment manager for the
        // authorization dialog.
        TaobaoAuthorizationDialogFragment.newInstance(new Bundle())
                .show(((AppCompatActivity) activity).getSupportFragmentManager(), "TaobaoAuthorizationDialog");
        Toasty.normal(activity, "").show();
    }

    /**
     * 设置recyclerview
     */
    private void initRecyclerView() {
        // Pull-to-refresh is off; fresh results come only through loadFirstPage, and the layout is
        // used just for load-more.
        mSrlRefreshLayout.setEnableRefresh(false);
        mSrlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                int itemCount = adapter.getItemCount();
                // With 20 products shown, the next request starts at offset 20.
                offset = itemCount;
                loadMore();
            }
        });
        // Created here, before subscribeEvents sends the first search, so the first callback finds
        // the list in place.
        productList = new ArrayList<>();
        mReCommenProductListView.setHasFixedSize(true);
        mReCommenProductListView.setNestedScrollingEnabled(false);
        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        mReCommenProductListView.setLayoutManager(manager);
        adapter = new ReCommenProductAdapter(productList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The share button requests share data by product id; a click on any other child
                // view opens the detail route with that id as ProductId.
                ProductRecommendListBean bean = adapter.getItem(position);
                if (view.getId() == R.id.btn_recommend_share) {
                    presenter.loadShareProduct(bean.getId());
                } else {
                    ARouter.getInstance()
                            .build("/ecommerce/product/detail")
                            .withLong("ProductId", bean.getId())
                            .navigation();
                }

            }
        });
        mReCommenProductListView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview));
        mReCommenProductListView.addItemDecoration(dividerItemDecoration);
    }

    //设置价格排序图标
    private void setPriceIcon(int imgResId) {
        Drawable drawable = ContextCompat.getDrawable(activity, imgResId);
        // setCompoundDrawables draws nothing unless bounds are set, so the icon's bounds are first
        // set to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                .getMinimumHeight());
        mRbCategoryPrices.setCompoundDrawables(null,
                null, drawable, null);
    }

    /**
     * 加载第一页的搜索商品
     */
    private void loadFirstPage() {
        // Marks the request as a first page for the retry button and restarts at offset 0, keeping
        // the current sortOrder and sortType.
        isNewSearch = true;
        offset = 0;
        presenter.searchProduct(queryConditions, offset, sortOrder, sortType);
    }

    /**
     * 初始化搜索input
     */
    private void initSearchView() {
        mSearchInput.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearch(String inputText) {
                KeyboardUtils.hideKeyboard(activity);
                queryConditions = inputText;
                if (queryConditions.trim().equals("")) {
                    showMessage("搜索关键字不能为空");
                    return;
                }
                saveSearchHistory(queryConditions);
                loadFirstPage();
            }
        });
        mSearchInput.setOnClearListener(new SearchView.OnClearListener() {
            @Override
            public void onClear() {
                KeyboardUtils.hideKeyboard(activity);
                // Clearing leaves the results. If a RecommendSearchActivity is on top, this screen
                // just closes; otherwise the recommend search route is opened first, then this
                // screen closes.
                if (eventBus.getTopActivity().getClass().getSimpleName().equals(RecommendSearchActivity.class.getSimpleName())) {
                    finish();
                } else {
                    ARouter.getInstance()
                            .build("/ecommerce/recommend/search")
                            .navigation();
                    finish();
                }
                activity.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * 注册Dagger2
     */
    private void injectComponent() {
        // Builds the component with a module wrapping this activity and injects presenter;
        // loadFirstPage must come after inject, because presenter is null before it.
        SearchComponent.builder()
                .setModule(new ApiFactoryModule(this))
                .build()
                .inject(this);
        loadFirstPage();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Marked as load-more so the retry button repeats this page instead of restarting.
        isNewSearch = false;
        presenter.loadMoreSearchProduct(queryConditions, offset, sortOrder, sortType);
    }

    /**
     * 初始化空布局
     */
    private void initEmptyView() {
        emptyView = new AdapterEmptyView(getApplicationContext());
        emptyView.setTextAndImage("暂时没有宝贝", R.mipmap.empty_recycler_placeholder);
    }

    /**
     * 加载保存的搜索历史
     */
    private void loadSearchHistory() {
        searchHistory.clear();
        // The default is the JSON of the just-cleared empty list, so when nothing is stored the
        // array parses as empty.
        String searchHistoryStr = GsonUtils.toJson2(searchHistory);
        searchHistoryStr = CacheStore.getInstance(this).getString("search_history_string", searchHistoryStr);
        String[] list = new Gson().fromJson(searchHistoryStr, String[].class);
        if (list != null) {
            List<String> listName = new ArrayList<>(Arrays.asList(list));
            searchHistory.addAll(listName);
        }
    }

    /**
     * 保存查询记录
     */
    private void saveSearchHistory(String searchText) {
        //保存搜索历史
        if (eventBus.getTopActivity().getClass().getSimpleName().equals(RecommendSearchActivity.class.getSimpleName())) {
            // When a RecommendSearchActivity is on top, the term is posted on RxBus under
            // "NEW_SEARCH_HISTORY" instead of being stored here; it posts the queryConditions
            // field, which every caller passes as searchText.
            RxBus.getDefault().post(queryConditions, "NEW_SEARCH_HISTORY");
        } else {
            // A term already in the list is neither stored again nor moved to the front.
            if (searchHistory.contains(searchText)) {
                return;
            }
            // With 11 entries, index 9 is removed and the new term goes in at index 0, leaving 11;
            // a list of 10 grows to 11 with no removal.
            if (searchHistory.size() > 10) {
                searchHistory.remove(9);
            }
            searchHistory.add(0, searchText);
            String toJson = GsonUtils.toJson2(searchHistory);
            // The whole list is rewritten as one JSON string under the same key that
            // loadSearchHistory reads.
            CacheStore.getInstance(this).putString3("search_history_string", toJson);
        }
    }
    private void setNoNetRefreshListener() {
        mNoNetFrameLayout.setRefreshListener(new View.OnClickListener() {//设置无网络重新连接按钮监听事件
            @Override
            public void onClick(View v) {
                // Retries the last kind of request; loadMore reuses the earlier offset, so the
                // failed page is requested again.
                if(isNewSearch){
                    loadFirstPage();
                }else {
                    loadMore();
                }
            }
        });
    }
}
