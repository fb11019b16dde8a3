/*
 * Shows a paged, sortable list of products for one category, backed by a presenter that calls back
 * into the view methods here. initViews sets up the header, empty view, presenter, list and retry
 * handler, and the list setup starts an automatic refresh. Three sort buttons reset the offset and
 * reload the first page, with the price button flipping between descending and ascending on each
 * click. Loading more uses the adapter's item count as the offset and appends the results, while a
 * first-page result replaces the whole list. Failures show a not-found overlay whose retry reloads
 * the first page.
 */
package com.calvilio.ecommerce.modules.category.ui;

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

import app.download.CategoryComponent;
import app.download.LinkRouter;
import app.download.ProductRecommendContract;
import app.download.CategoryFragmentModule;
import app.download.ProductRecommendPresenter;
import app.download.ToastUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.biz.base.BaseActivity;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendListBean;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductDataBean;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.modules.home.adapter.ReCommenProductAdapter;
import com.calvilio.ecommerce.widget.AdapterEmptyView;
import com.calvilio.ecommerce.widget.LayoutHeader;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;
import com.calvilio.ecommerce.widget.SharePopupWindow;
import com.calvilio.ecommerce.widget.TaobaoAuthorizationDialogFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ecommerce/product/category/list")
public class ProductOfCategoryActivity extends BaseActivity implements ProductRecommendContract.ProductRecommendView {
    /**
     * These three routed arguments are read from the intent again in subscribeEvents, and their
     * initial values serve as defaults when an extra is missing.
     */
    @Autowired(name = "ProductName")
    String productName = "";
    @Autowired(name = "ProductType")
    int productType = 0;
    @Autowired(name = "CategoryId")
    long categoryId = 0;

    /**
     * 每页面起始位置
     */
    private int offset = 0;
    /**
     * 排序方式 0升序 1降序
     */
    private int sortOrder = 1;
    /**
     * sortType 排序方式 0综合 1 销量 2 价格
     */
    private int sortType = 0;

    @BindView(R.id.header_product_category_header)
    LayoutHeader mHeaderProductOfCategoryHeader;
    @BindView(R.id.noNetFrameLayout)
    NoNetFrameLayout mNoNetFrameLayout;
    @BindView(R.id.rb_category_recommend_type)
    RadioButton mRbCategoryRecommendType;
    @BindView(R.id.rb_category_sales_amount)
    RadioButton mRbCategorySalesAmount;
    @BindView(R.id.rb_category_prices)
    RadioButton mRbCategoryPrices;
    @BindView(R.id.srl_category)
    SmartRefreshLayout mSrlRefreshLayout;
    @BindView(R.id.rcv_category_product_list)
    RecyclerView mReCommenProductListView;
    /**
     * Package-private so PresenterInjector in this package can assign it; it must be non-null
     * before any request is made and before onDestroy runs.
     */
    ProductRecommendPresenter presenter;
    /**
     * Handed to the adapter at construction; each result callback changes this list in place and
     * then notifies the adapter.
     */
    private List<ProductRecommendListBean> productList;

    private ReCommenProductAdapter adapter;
    /**
     * 数据为空时，显示的view
     * */
    private AdapterEmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_category;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The order matters: the presenter is injected before initListViews, whose autoRefresh
        // starts a first-page request through it, and the empty view exists before any result can
        // need it.
        subscribeEvents();
        initEmptyView();
        initPresenter();
        initListViews();
        setNoNetRetryListener();
    }

    /**
     * 返回上一页
     */
    @OnClick(R.id.frameLayout_header_back)
    public void backPressed() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter's subscriptions and this screen's RxBus registration before the
        // base class tears down.
        presenter.unsubscribe();
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.rb_category_recommend_type)
    public void onMRbCategoryRecommendTypeClicked() {
        // Each sort button unchecks the other two itself, restores the neutral price icon and
        // reloads from offset 0 with its sortType, keeping sortOrder as the price button last set
        // it.
        offset = 0;
        mRbCategorySalesAmount.setChecked(false);
        mRbCategoryPrices.setChecked(false);
        sortType = 0;
        setPriceDrawable(R.mipmap.category_prices);
        requestFirstPage();
    }

    @OnClick(R.id.rb_category_sales_amount)
    public void onMRbCategorySalesAmountClicked() {
        offset = 0;
        mRbCategoryRecommendType.setChecked(false);
        mRbCategoryPrices.setChecked(false);
        sortType = 1;
        setPriceDrawable(R.mipmap.category_prices);
        requestFirstPage();
    }

    @OnClick(R.id.rb_category_prices)
    public void onMRbCategoryPricesClicked() {
        offset = 0;
        mRbCategoryRecommendType.setChecked(false);
        mRbCategorySalesAmount.setChecked(false);
        sortType = 2;
        // The parity of the click count picks the direction: the first click makes it 1, odd, so
        // descending (sortOrder 1); the second makes it 2, so ascending (0); the third goes back
        // to descending.
        ++priceClickCount;
        if (priceClickCount % 2 == 0) {
            sortOrder = 0;
            setPriceDrawable(R.mipmap.category_price_asc);
        } else {
            sortOrder = 1;
            setPriceDrawable(R.mipmap.category_price_desc);
        }
        requestFirstPage();
    }

    /**
     * Static, so the count outlives this activity and its parity carries over when the screen is
     * opened again in the same process; the other sort buttons never reset it.
     */
    private static long priceClickCount = 0;

    private void subscribeEvents() {
        // The title is set from productName as it stands here, before the intent values below are
        // read.
        mHeaderProductOfCategoryHeader.setTitle(productName);
        // Starts with the recommended sort shown as selected, matching the initial sortType of 0.
        mRbCategoryRecommendType.setChecked(true);

        // 获取Intent传递参数
        productName = LinkRouter.getString(getIntent(), "ProductName");
        productType = LinkRouter.getInt(getIntent(), "ProductType", 0);
        categoryId = LinkRouter.getLong(getIntent(), "CategoryId", 0L);
    }

    private void initPresenter() {
        // Builds the component around a module that wraps this view and injects into this
        // activity; every later request relies on presenter being set after this call.
        CategoryComponent.builder().setModule(new CategoryFragmentModule(this)).build().inject(this);
    }

    private void setPriceDrawable(int resource) {
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its minimum
        // size first; the icon goes to the right of the price label.
        Drawable lastNews = ContextCompat.getDrawable(activity, resource);
        lastNews.setBounds(0, 0, lastNews.getMinimumWidth(), lastNews.getMinimumHeight());
        mRbCategoryPrices.setCompoundDrawables(null, null, lastNews, null);
    }

    private void initListViews() {
        mSrlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from the first item with the current sort
                // settings.
                offset = 0;
                requestFirstPage();
            }
        });
        mSrlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the number of items already listed: with 20 products shown, the
                // next request asks from offset 20.
                offset = adapter.getItemCount();
                requestNextPage();
            }
        });
        // Fires the refresh listener above, which issues the first request.
        mSrlRefreshLayout.autoRefresh();

        productList = new ArrayList<>();
        mReCommenProductListView.setHasFixedSize(true);
        mReCommenProductListView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mReCommenProductListView.setLayoutManager(manager);
        adapter = new ReCommenProductAdapter(productList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                ProductRecommendListBean bean = ProductOfCategoryActivity.this.adapter.getItem(position);
                // The share button asks the presenter for share data on this product; any other
                // child view with a click handler opens the product detail route with its id.
                if (view.getId() == R.id.btn_recommend_share) {
                    presenter.loadShareProduct(bean.getId());
                } else {

                    ARouter.getInstance().build("/ecommerce/product/detail")
                            .withLong("ProductId", bean.getId())
                            .navigation();
                }

            }
        });
        mReCommenProductListView.setAdapter(adapter);

        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // Rows are separated by the app's own divider drawable instead of the default one.
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview));
        mReCommenProductListView.addItemDecoration(divider);
    }

    @Override
    public void showMessage(String message) {
        // Stops both indicators, since the message is not tied to one kind of request.
        mSrlRefreshLayout.finishRefresh();
        mSrlRefreshLayout.finishLoadMore();
        ToastUtil.showToast(activity, message);
    }

    @Override
    public void onSuccessGetProductListOfCategoryByID(ProductRecommendData object) {
        // A successful reply hides the not-found overlay shown by onFailedGetData and ends the
        // refresh indicator.
        mNoNetFrameLayout.set404Visiable(false);
        mSrlRefreshLayout.finishRefresh();
        // With no data part, the current list is kept unchanged.
        if (object.getData() == null) {
            return;
        }
        // The list is cleared before the emptiness check, so an empty page replaces the old items
        // with the empty view.
        productList.clear();
        List<ProductRecommendListBean> list = object.getData().getList();
        if (list == null || list.isEmpty()) {
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(emptyView);
            return;
        }
        productList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessLoadMoreProductListOfCategoryByID(ProductRecommendData object) {
        // A missing or empty page leaves the list untouched; the load-more indicator is stopped on
        // every path.
        if (object.getData() == null
                || object.getData().getList() == null
                || object.getData().getList().isEmpty()) {
            mSrlRefreshLayout.finishLoadMore();
            return;
        }

        mSrlRefreshLayout.finishLoadMore();
        List<ProductRecommendListBean> list = object.getData().getList();
        // New items are appended after the existing ones, matching the offset computed in
        // onLoadMore.
        productList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailedGetData(String message) {
        // A failure ends both indicators, clears the no-more-data state so loading more can be
        // tried again, and shows the not-found overlay.
        mSrlRefreshLayout.finishRefresh();
        mSrlRefreshLayout.finishLoadMore();
        mSrlRefreshLayout.setNoMoreData(false);
        mNoNetFrameLayout.set404Visiable(true);
    }

    @Override
    public void onSuccessGetShareProductById(ShareProductData object) {
        ShareProductDataBean bean = object.getData();
        // Builds the share popup from the returned bean and shows it at the bottom centre of the
        // window that holds the refresh layout.
        SharePopupWindow share = new SharePopupWindow(activity, bean);
        share.setFocusable(true);
        share.setOutsideTouchable(true);
        share.showAtLocation(mSrlRefreshLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showBindTaoBao() {
        // The activity field must be an AppCompatActivity for this cast to succeed.
        TaobaoAuthorizationDialogFragment.newInstance(new Bundle())
                .show(((AppCompatActivity) activity).getSupportFragmentManager(), "TaobaoAuthorizationDialog");
        es.dmoral.toasty.Toasty.normal(activity, "").show();
    }

    private void setNoNetRetryListener() {
        mNoNetFrameLayout.setRefreshListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Retries with the current offset and sort settings unchanged.
                requestFirstPage();
            }
        });
    }

    private void requestFirstPage() {

        presenter.loadProductList(categoryId, offset, sortOrder, sortType);

    }

    private void requestNextPage() {
        // Uses the offset set in onLoadMore; the sort settings stay as the last sort button left
        // them.
        presenter.loadMoreProductList(categoryId, offset, sortOrder, sortType);
    }


    private void initEmptyView() {
        // Built once on the application context and reused for every empty first-page result.
        emptyView = new AdapterEmptyView(getApplicationContext());
        emptyView.setTextAndImage("暂时没有宝贝", R.mipmap.empty_recycler_placeholder);
    }
}
