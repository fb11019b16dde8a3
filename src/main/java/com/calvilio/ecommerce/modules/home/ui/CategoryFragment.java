/*
 * Shows one product category as a five-column grid of its child categories above a sortable,
 * pageable product list that a ProductRecommendPresenter loads. The product list is first filled
 * with three placeholder rows. The fragment then issues the first load with offset 0 and the
 * default sort. Sort buttons reset the offset to 0 and reload, and load-more passes the current
 * item count as the offset. Presenter callbacks replace or append to recommendProducts, the list
 * the adapter wraps, and an item id of 0 marks a placeholder row throughout.
 */
package com.calvilio.ecommerce.modules.home.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import app.download.CategoryComponent;
import app.download.CategoryFragmentModule;
import app.download.ProductRecommendContract;
import app.download.ProductRecommendPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.download.LinkRouter;
import app.download.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.biz.base.BaseFragment;
import com.calvilio.biz.entity.ecommerce.category.CategoryChildsBean;
import com.calvilio.biz.entity.ecommerce.category.CategoryListBean;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendListBean;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductDataBean;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.modules.home.adapter.CategoryGridAdapter;
import com.calvilio.ecommerce.modules.home.adapter.ReCommenProductAdapter;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;
import com.calvilio.ecommerce.widget.SharePopupWindow;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment implements ProductRecommendContract.ProductRecommendView {
    ProductRecommendPresenter presenter;
    @BindView(R.id.noNetFrameLayout)
    NoNetFrameLayout mNoNetFrameLayout;
    @BindView(R.id.rcv_category_childs)
    RecyclerView mRcvCategoryChilds;
    @BindView(R.id.rb_category_recommend_type)
    RadioButton mRbCategoryRecommendType;
    @BindView(R.id.rb_category_prices)
    RadioButton mRbCategoryPrices;
    @BindView(R.id.srl_category)
    SmartRefreshLayout mSrlRefreshLayout;
    @BindView(R.id.rcv_category_product_list)
    RecyclerView mReCommenProductListView;

    private ReCommenProductAdapter productAdapter;//商品列表适配器
    private List<CategoryChildsBean> categoryChilds = new ArrayList<>();
    private CategoryGridAdapter categoryAdapter;
    /**
     * Backing list shared with productAdapter: callbacks change it in place and then notify the
     * adapter, so it must not be swapped for a new list object.
     */
    private List<ProductRecommendListBean> recommendProducts = new ArrayList<>(100);
    private CategoryListBean category;
    /**
     * Stays 0 when the fragment was created with no category, and initRecommendType then skips the
     * first load.
     */
    private long categoryId = 0L;
    private int offset = 0;                 //开始索引
    private int sortDirection = 1;          //排序方式：1->降序；0->升序；默认降序
    private int sortType = 0;               //排序类型：0->推荐；1->销量；2->金额；默认推荐
    /**
     * Static, so the count, and with it the next price direction, carries over between all
     * CategoryFragment instances; an odd count means descending and an even count ascending.
     */
    private static long priceClickCount = 0;

    /**
     * Builds the fragment from a category; null data or a null child list leaves the child grid
     * empty, and the category id is read later in initPresenter.
     */
    public static CategoryFragment newInstance(CategoryListBean data) {
        CategoryFragment fragment = new CategoryFragment();
        fragment.category = data;
        fragment.categoryChilds.clear();
        if (data != null) {
            if (data.getChilds() != null) {
                fragment.categoryChilds.addAll(data.getChilds());
            }
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    /**
     * The order is required: initProductList wraps recommendProducts in the adapter, so the
     * placeholders are added first, and its initial load needs the presenter and categoryId that
     * initPresenter sets.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initRecommendProducts();//初始化推荐商品数据
        initCategoryList();//加载分类数据
        initPresenter();
        initProductList();//加载商品列表
        initRetryListener();//加载重试监听
    }

    @Override
    public void onDestroyView() {
        // Called before super so the presenter drops its subscriptions while this fragment's views
        // are still bound.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @OnClick(R.id.rb_category_recommend_type)
    public void onMRbCategoryRecommendTypeClicked() {
        // Recommended order restarts paging at 0; sortDirection is left as it was, so after an
        // ascending price sort this request still sends 0.
        offset = 0;
        sortType = 0;
        setPriceIcon(R.mipmap.category_prices);
        presenter.loadProductList(categoryId, offset, sortDirection, sortType);
    }

    @OnClick(R.id.rb_category_sales_amount)
    public void onMRbCategorySalesAmountClicked() {
        // Sales order gets the same reset as the recommend button, and the price button goes back
        // to its neutral image.
        offset = 0;
        sortType = 1;
        setPriceIcon(R.mipmap.category_prices);
        presenter.loadProductList(categoryId, offset, sortDirection, sortType);
    }

    @OnClick(R.id.rb_category_prices)
    public void onMRbCategoryPricesClicked() {
        offset = 0;
        sortType = 2;
        // Toggles the direction per click: the first click makes the count 1, which is odd, so the
        // direction is descending (1); the second makes it 2, ascending (0). Because the counter
        // is static, a click in another category's fragment also advances it.
        ++priceClickCount;
        if ((priceClickCount % 2) == 0) {//升序
            sortDirection = 0;
            setPriceIcon(R.mipmap.category_price_asc);
        } else {//降序
            sortDirection = 1;
            setPriceIcon(R.mipmap.category_price_desc);
        }
        presenter.loadProductList(categoryId, offset, sortDirection, sortType);
    }

    /**
     * initRecommendProducts: 初始化推荐商品数据
     */
    private void initRecommendProducts() {
        // The loop body runs once and adds three beans built with no arguments as placeholder
        // rows, so the list has content before the first response; an id of 0 identifies them
        // later.
        for (int i = 0; i < 1; i++) {
            ProductRecommendListBean listBean = new ProductRecommendListBean();
            recommendProducts.add(listBean);
            ProductRecommendListBean bean = new ProductRecommendListBean();
            recommendProducts.add(bean);
            ProductRecommendListBean bean1 = new ProductRecommendListBean();
            recommendProducts.add(bean1);
        }
    }

    /**
     * initCategoryList: 初始化分类列表数据
     */
    private void initCategoryList() {
        categoryAdapter = new CategoryGridAdapter(categoryChilds);
        mRcvCategoryChilds.setLayoutManager(new GridLayoutManager(activity, 5));
        mRcvCategoryChilds.setAdapter(categoryAdapter);
        categoryAdapter.setListener(new CategoryGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the product category list screen for the tapped child, passing its name,
                // ProductType 1, and its id widened to long as CategoryId.
                CategoryChildsBean bean = categoryChilds.get(position);
                LinkRouter.getInstance().from("/ecommerce/product/category/list").addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putString("ProductName", bean.getName())
                        .putInt("ProductType", 1)
                        .putLong("CategoryId", (long)bean.getId())
                        .start();
            }
        });
    }

    /**
     * initPresenter: 初始化presenter
     */
    private void initPresenter() {
        // Builds the component with a module holding this fragment as the view and injects into
        // this fragment, which sets presenter.
        CategoryComponent.builder()
                .setModule(new CategoryFragmentModule(this))
                .build().inject(this);
        if (category != null) {
            categoryId = category.getId();
        }
    }

    /**
     * setPriceIcon: 设置重置排序价格图标
     */
    private void setPriceIcon(int imageId) {
        // Puts the given image at the right end of the price button; the other sort buttons pass
        // the neutral image, and the price button passes the asc or desc image.
        Drawable drawable = ContextCompat.getDrawable(activity, imageId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        mRbCategoryPrices.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * initProductList: 初始化商品列表
     */
    private void initProductList() {
        //初始化默认排序方式
        initRecommendType();

        // Pull-to-refresh is off, so this layout drives only load-more paging.
        mSrlRefreshLayout.setEnableRefresh(false);
        mSrlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //获取刷新时的开始索引
                int count = productAdapter.getItemCount();
                // The next page starts after the rows shown: with 20 real products the request
                // uses offset 20. If the last row has id 0, the list still holds the three
                // placeholders, so the request starts at 0 instead.
                offset = count;
                //获取到刷新前最后一条数据判断，如果是默认值就表明上一次没有更多数据，从头开始
                if (productAdapter.getItem(count - 1).getId() == 0) {
                    offset = 0;
                }
                presenter.loadMoreProductList(categoryId, offset, sortDirection, sortType);
            }
        });
        //设置 Adapter
        mReCommenProductListView.setHasFixedSize(true);//设置固定大小
        mReCommenProductListView.setNestedScrollingEnabled(false);//禁止嵌套滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mReCommenProductListView.setLayoutManager(linearLayoutManager);
        productAdapter = new ReCommenProductAdapter(recommendProducts);
        productAdapter.setHasStableIds(true);
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductRecommendListBean listBean = productAdapter.getItem(position);
                // Taps on placeholder rows (id 0) do nothing.
                if (listBean.getId() == 0) {
                    return;
                }
                // The share button fetches share data, which arrives in
                // onSuccessGetShareProductById; any other clickable child opens the product detail
                // page.
                if (view.getId() == R.id.btn_recommend_share) {
                    presenter.loadShareProduct(listBean.getId());
                } else {
                    ARouter.getInstance().build("/ecommerce/product/detail")
                            .withLong("ProductId", listBean.getId())
                            .navigation();
                }
            }
        });
        //设置适配器
        mReCommenProductListView.setAdapter(productAdapter);

        //添加分隔线
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview));
        mReCommenProductListView.addItemDecoration(divider);
    }

    /**
     * 初始化分类排序方式
     */
    private void initRecommendType() {
        // Marks the recommend button as the initial sort (offset 0, direction 1, type 0). No load
        // is sent when categoryId is 0, so such a fragment keeps its placeholders.
        mRbCategoryRecommendType.setChecked(true);
        if (categoryId != 0L) {
            presenter.loadProductList(categoryId, offset, sortDirection, sortType);
        }
    }

    @Override
    public void showMessage(String message) {
        // Ends any load-more animation so the footer does not keep spinning, then shows the text.
        mSrlRefreshLayout.finishLoadMore();
        ToastUtil.showToast(activity, message);
    }

    @Override
    public void onSuccessGetProductListOfCategoryByID(ProductRecommendData recommendData) {
        // A response hides the error layout even when it carries no products; a missing or empty
        // list returns early and keeps the current rows, placeholders included.
        mNoNetFrameLayout.set404Visiable(false);
        if ((recommendData.getData() == null)
                || (recommendData.getData().getList() == null)
                || (recommendData.getData().getList().isEmpty())) {
            return;
        }

        //清空原有的数据列表
        recommendProducts.clear();

        //设置数据刷新后的商品列表
        List<ProductRecommendListBean> datas = recommendData.getData().getList();
        recommendProducts.addAll(datas);
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessLoadMoreProductListOfCategoryByID(ProductRecommendData recommendData) {
        // An empty page only stops the load-more animation and leaves the list as it is.
        if ((recommendData.getData() == null)
                || (recommendData.getData().getList() == null)
                || (recommendData.getData().getList().isEmpty())) {
            mSrlRefreshLayout.finishLoadMore();
            return;
        }

        // When the last row has id 0, the list still holds placeholders and onLoadMore sent offset
        // 0, so they are dropped before the page is appended; otherwise the page goes after the
        // existing rows.
        int count = productAdapter.getItemCount();
        //判断是否是上一页数据之后的加载
        if (productAdapter.getItem(count - 1).getId() == 0) {
            //清空原有的数据列表
            recommendProducts.clear();
        }

        mSrlRefreshLayout.finishLoadMore();
        //设置数据刷新后的商品列表
        List<ProductRecommendListBean> datas = recommendData.getData().getList();
        recommendProducts.addAll(datas);
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailedGetData(String message) {
        // Stops the paging animation, allows load-more again through setNoMoreData(false), and
        // shows the error layout whose retry listener reloads.
        mSrlRefreshLayout.finishLoadMore();
        mSrlRefreshLayout.setNoMoreData(false);
        mNoNetFrameLayout.set404Visiable(true);
    }

    @Override
    public void onSuccessGetShareProductById(ShareProductData shareProductData) {
        ShareProductDataBean bean = shareProductData.getData();
        // Shows the share popup for the returned product, anchored at the bottom centre of the
        // refresh layout's window.
        SharePopupWindow sharePopup = new SharePopupWindow(activity, bean);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        sharePopup.showAtLocation(mSrlRefreshLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showBindTaoBao() {
        Toasty.normal(activity, "").show();
    }

    /**
     * initRetryListener: 加载重试监听
     */
    private void initRetryListener() {
        mNoNetFrameLayout.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries with the current categoryId, offset and sort settings, and the answer
                // goes through onSuccessGetProductListOfCategoryByID.
                presenter.loadProductList(categoryId, offset, sortDirection, sortType);
            }
        });
    }
}
