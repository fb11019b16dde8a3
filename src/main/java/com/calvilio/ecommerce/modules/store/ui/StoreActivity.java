/*
 * Shows one store's header (logo and name) and a two-column grid of its products, paged by
 * load-more. storeDetail must already hold the routed store, because loading and header binding
 * both read it during initViews. The injected presenter answers through the View2 callbacks. A
 * first page replaces productList, and a load-more page appends to it. A failure shows the 404
 * layout, and its retry reloads from offset 0. The adapter wraps this same productList instance,
 * so each callback changes the list in place and then notifies the adapter.
 */
package com.calvilio.ecommerce.modules.store.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.download.SearchComponent;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.download.StoreModule;
import app.download.StoreProductPresenter;
import app.download.StoreProductAdapter;
import app.download.StoreProductContract;
import app.download.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.biz.base.BaseActivity;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendDataBean;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendListBean;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductDataBean;
import com.calvilio.biz.entity.ecommerce.store.StoreDetailDataBean;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.R2;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;
import com.calvilio.ecommerce.widget.SharePopupWindow;
import com.calvilio.ecommerce.widget.TaobaoAuthorizationDialogFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ecommerce/store")
public class StoreActivity extends BaseActivity implements StoreProductContract.View2 {

    /**
     * Set from the launching intent before initViews runs. Its id keys every product request made
     * here.
     */
    @Autowired(name = "StoreDetail") StoreDetailDataBean storeDetail;

    @BindView(R2.id.noNetFrameLayout) NoNetFrameLayout mNoNetFrameLayout;
    @BindView(R2.id.header_store_header) LinearLayout mHeaderStoreHeader;
    @BindView(R2.id.srl_store) SmartRefreshLayout mSrlRefreshLayout;
    @BindView(R2.id.img_store_background) ImageView mImgStoreStoreBackground;
    @BindView(R2.id.img_store_storeLogo) ImageView mImgStoreStoreLogo;
    @BindView(R2.id.tv_store_storeName) TextView mTvStoreStoreName;
    @BindView(R2.id.rcv_store_product_list) RecyclerView mRcvStoreProductList;

    /**
     * Assigned during component injection in initPresenterAndLoad. It is package-private so
     * StoreActivityInjector can write it.
     */
    StoreProductPresenter presenter;

    private StoreProductAdapter productAdapter;
    /**
     * Backing list of productAdapter and the source for click positions. Mutate this instance;
     * never replace it.
     */
    private List<ProductRecommendListBean> productList = new ArrayList<>();

    /** return layout resId */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }

    /** do init views */
    @Override
    protected void initViews(Bundle savedInstanceStata) {
        // Runs first because it creates the presenter that the retry, load-more and click
        // listeners call later.
        initPresenterAndLoad();
        subscribeEvents();
        bindStoreHeader();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter's work and the RxBus registration before the activity is torn
        // down.
        presenter.dispose();
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R2.id.tv_product_detail_back)
    public void backPressed() {
        finish();
    }

    @Override public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    private void subscribeEvents() {
        mNoNetFrameLayout.setRefreshListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A retry goes through the first-page path at offset 0, so the reply replaces the
                // whole list rather than appending to it.
                presenter.loadProductInStore(storeDetail.getId(), 0);
            }
        });
    }

    private void initPresenterAndLoad() {
        SearchComponent.builder()
            .setModule(new StoreModule(this))
            .build()
            .inject(StoreActivity.this);
        // Offset 0 asks for the first page. The reply arrives in onSuccessGetProductInTheStoreByID
        // or in onFailedGetData.
        presenter.loadProductInStore(storeDetail.getId(), 0);
    }

    @Override public void showMessage(String message) {
        // Ends any running load-more animation so the footer does not stay spinning when the
        // request ends with a message.
        mSrlRefreshLayout.finishLoadMore();
        ToastUtil.showToast(activity, message);
    }

    @Override public void onSuccessGetProductInTheStoreByID(ProductRecommendData productData) {
        // Hides the error layout on any successful reply, even one that carries no data.
        mNoNetFrameLayout.set404Visiable(false);
        if (productData.getData() == null) {
            return;
        }

        ProductRecommendDataBean dataBean = productData.getData();
        // Clearing before adding makes a first page replace what was shown. For example, after a
        // retry, 20 old items become the new page.
        productList.clear();
        List<ProductRecommendListBean> list = dataBean.getList();
        if (list != null) {
            productList.addAll(list);
        }
        productAdapter.notifyDataSetChanged();
        // Moves the header above its sibling views in drawing order so the list or error layout
        // cannot cover it.
        mHeaderStoreHeader.bringToFront();

    }

    @Override public void onSuccessLoadMoreProductInTheStoreByID(ProductRecommendData productData) {
        // A missing or empty page only stops the animation. No-more-data is not set, so the user
        // can pull to load again.
        if (productData.getData() == null || productData.getData().getList() == null
            || productData.getData().getList().isEmpty()) {
            mSrlRefreshLayout.finishLoadMore();
        } else {
            mSrlRefreshLayout.finishLoadMore();
            List<ProductRecommendListBean> list = productData.getData().getList();
            // Appends after the existing items. For example, 20 items plus a page of 10 gives 30,
            // and the next load-more offset becomes 30.
            productList.addAll(list);
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override public void onFailedGetData(String message) {
        mSrlRefreshLayout.finishLoadMore();
        // Clears any no-more-data state so load-more works again after the failure.
        mSrlRefreshLayout.setNoMoreData(false);
        mNoNetFrameLayout.set404Visiable(true);
        presenter.dispose();
        mHeaderStoreHeader.bringToFront();
    }

    @Override public void showBindTaoBao() {
        TaobaoAuthorizationDialogFragment dialog = TaobaoAuthorizationDialogFragment
            .newInstance(new Bundle());
        // The activity must be an AppCompatActivity to reach the support fragment manager, or this
        // cast throws.
        dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(),
            "TaobaoAuthorizationDialog");
        es.dmoral.toasty.Toasty.normal(activity, "").show();
    }

    @Override public void onSuccessGetShareProductById(ShareProductData data) {
        mNoNetFrameLayout.set404Visiable(false);
        if (data.getData() == null) {
            return;
        }
        ShareProductDataBean dataBean = data.getData();
        SharePopupWindow window = new SharePopupWindow(activity, dataBean);
        // Focusable and outside-touchable, and anchored at the bottom centre of the window.
        // mSrlRefreshLayout only supplies the window token.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.showAtLocation(mSrlRefreshLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    private void bindStoreHeader() {
        // The dimension is resolved in pixels and truncated to an int corner radius for the
        // rounded-corner transform.
        float corner = getResources().getDimension(R.dimen.dp_12);
        RoundedCorners transform = new RoundedCorners((int) corner);
        RequestOptions options = RequestOptions.bitmapTransform(transform);

        // The placeholder shows while the logo loads and also stays in place if the load fails.
        Glide.with(activity)
            .load(storeDetail.getStoreLogo())
            .apply(options)
            .placeholder(R.mipmap.store_logo_placeholder)
            .error(R.mipmap.store_logo_placeholder)
            .into(mImgStoreStoreLogo);
        mTvStoreStoreName.setText(storeDetail.getStoreName());
    }

    private void initRecyclerView() {
        // Pull-to-refresh is turned off; only load-more paging is used on this screen.
        mSrlRefreshLayout.setEnableRefresh(false);
        mSrlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page starts after the items already shown. With 20 items, the request
                // uses offset 20, assuming the adapter counts exactly productList.
                int offset = productAdapter.getItemCount();
                presenter.loadMoreProductInStore(storeDetail.getId(), offset);
            }
        });
        productAdapter = new StoreProductAdapter(productList);
        mRcvStoreProductList.setLayoutManager(new GridLayoutManager(StoreActivity.this, 2));
        mRcvStoreProductList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new StoreProductAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // The position indexes productList directly, so the list and the adapter must stay
                // in step.
                ProductRecommendListBean bean = productList.get(position);
                // A tap on the item container opens the product detail route with its id. A tap on
                // the share button fetches share data, which onSuccessGetShareProductById shows in
                // a popup.
                if (view.getId() == R.id.item_container) {
                    ARouter.getInstance()
                        .build("/ecommerce/product/detail")
                        .withLong("ProductId", bean.getId())
                        .navigation();
                } else if (view.getId() == R.id.btn_store_product_share) {
                    presenter.loadShareProduct(bean.getId());
                }
            }
        });
    }

}
