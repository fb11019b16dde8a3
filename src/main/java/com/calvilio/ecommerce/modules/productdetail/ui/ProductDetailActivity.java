/*
 * Shows one product's detail screen. The product id from the launching intent drives a presenter
 * that loads the product, its store and related products, and calls back into the View2 methods
 * here to fill the banner, the price, coupon and commission labels, the description and a
 * horizontal recommendation row. initViews fixes the setup order: the id is read and the list
 * seeded before the presenter is injected and sends its first loads, then the banner, retry
 * listener, fullscreen dialog and recycler are wired. Coupon and share buttons start further
 * presenter requests, and the coupon, failure and binding callbacks use requestTime to keep
 * toTaobaoDialog up for at least 2000 ms before replacing it. Tapping a banner or description
 * image opens it, zoomable, in the one shared fullscreen dialog.
 */
package com.calvilio.ecommerce.modules.productdetail.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.download.ProductDetailComponent;
import app.download.LinkRouter;
import app.download.ProductDetailContract;
import app.download.ProductDetailModule;
import app.download.ProductDetailPresenter;
import app.download.TaobaoJumpHelper;
import app.download.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.stx.xhb.xbanner.XBanner;
import com.calvilio.biz.base.BaseActivity;
import com.calvilio.biz.entity.ecommerce.product.GuessProductData;
import com.calvilio.biz.entity.ecommerce.product.GuessProductListBean;
import com.calvilio.biz.entity.ecommerce.product.ProductCouponData;
import com.calvilio.biz.entity.ecommerce.product.ProductDetailData;
import com.calvilio.biz.entity.ecommerce.product.ProductDetailDataBean;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductDataBean;
import com.calvilio.biz.entity.ecommerce.store.StoreDetailData;
import com.calvilio.biz.entity.ecommerce.store.StoreDetailDataBean;
import com.calvilio.biz.entity.task.ad.AdListIndexBean;
import com.calvilio.task.modules.vipnew.ui.SpaceItemDecoration;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.modules.home.adapter.GuessProductAdapter;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;
import com.calvilio.ecommerce.widget.PinchImageView;
import com.calvilio.ecommerce.widget.RecyclerItemClickListener;
import com.calvilio.ecommerce.widget.SharePopupWindow;
import com.calvilio.ecommerce.widget.TaobaoAuthorizationDialogFragment;
import com.calvilio.ecommerce.widget.ToTaobaoDialogFragment;
import com.calvilio.ecommerce.widget.X5WebView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers this screen under the same path the recommendation click builds below, so tapping a
 * related product opens another instance of this activity.
 */
@Route(path = "/ecommerce/product/detail")
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View2 {

    /**
     * Set from the "ProductId" extra by the generated injector and read again in subscribeEvents;
     * the detail, coupon and share requests all pass this id.
     */
    @Autowired(name = "ProductId")
    long productId = 0;

    @BindView(R.id.xbanner_small_images)
    XBanner mXbannerSmallImages;
    @BindView(R.id.img_product_detail_store_logo)
    ImageView mImgProductDetailStoreLogo;
    @BindView(R.id.img_product_detail_store_name)
    TextView mImgProductDetailStoreName;
    @BindView(R.id.ll_product_detail_description_images)
    LinearLayout mLlProductDetailDescriptionImages;
    @BindView(R.id.web_product_detail_description_url)
    X5WebView mWebProductDetailDescriptionUrl;
    @BindView(R.id.rcv_guess_item)
    RecyclerView mRcvGuessItem;
    @BindView(R.id.tv_product_detail_coupon_info)
    TextView mTvProductDetailCouponInfo;
    @BindView(R.id.tv_product_detail_coupon)
    TextView mTvProductDetailCoupon;
    @BindView(R.id.tv_product_detail_coupon_price)
    TextView mTvProductDetailCouponPrice;
    @BindView(R.id.ll_product_detail_get_coupon)
    LinearLayout mLlProductDetailGetCoupon;
    @BindView(R.id.tv_product_detail_get_coupon)
    TextView mTvProductDetailGetCoupon;
    @BindView(R.id.tv_product_detail_get_coupon_price_buy)
    TextView mTvProductDetailGetCouponPriceBuy;
    @BindView(R.id.tv_product_detail_get_coupon_price_buy_commission)
    TextView mTvProductDetailGetCouponPriceBuyCommission;
    @BindView(R.id.tv_product_detail_rebate)
    TextView mTvProductDetailRebate;
    @BindView(R.id.tv_product_detail_current_price)
    TextView mTvProductDetailCurrentPrice;
    @BindView(R.id.tv_product_detail_original_price)
    TextView mTvProductDetailOriginalPrice;
    @BindView(R.id.tv_product_detail_title)
    TextView mTvProductDetailTitle;
    @BindView(R.id.tv_product_detail_postage)
    TextView mTvProductDetailPostage;
    @BindView(R.id.tv_product_detail_sales_number)
    TextView mTvProductDetailSalesNumber;
    @BindView(R.id.tv_product_detail_prov_city)
    TextView mTvProductDetailProvCity;
    @BindView(R.id.tv_product_detail_share_make_money)
    TextView mTvProductDetailShareMakeMoney;
    @BindView(R.id.tv_product_detail_share_make_money_commission)
    TextView mTvProductDetailShareMakeMoneyCommission;
    @BindView(R.id.header_product_detail_header)
    LinearLayout mHeaderProductDetailHeader;

    /**
     * Set by the inject call in initPresenter, so every use here (loads, clear in onDestroy)
     * depends on initPresenter having run.
     */
    ProductDetailPresenter productPresenter;

    /**
     * Backing list of the small-image banner; onSuccessGetProductDetailById appends one entry per
     * small image and then hands the list to the banner again.
     */
    private List<AdListIndexBean> bannerList = new ArrayList<>();
    /**
     * Passed to GuessProductAdapter and read by the recycler click handler by position;
     * onSuccessGetProductRelated refills it in place and then notifies the adapter.
     */
    private List<GuessProductListBean> guessList = new ArrayList<>();

    private GuessProductAdapter guessAdapter;

    /**
     * One dialog reused for every fullscreen image preview: each tap swaps in a fresh content view
     * before show, and onDestroy releases the ImmersionBar bound to it.
     */
    private Dialog fullscreenDialog;
    /**
     * Last store loaded by onSuccessGetStoreDetailById; passed as a Parcelable when the store
     * header is tapped.
     */
    private StoreDetailDataBean storeDetail;
    /**
     * Store id from the product detail reply; while it is 0, onPreViewViewClicked does nothing.
     */
    private long storeId = 0;
    @BindView(R.id.no_net_frame_layout)
    NoNetFrameLayout mNoNetFrameLayout;

    /**
     * When toTaobaoDialog was last shown; dismissWithMessage, openCouponUrl and
     * showAuthorizationDialog subtract it from the current time to work out how much longer the
     * dialog must stay up.
     */
    private Date requestTime;
    /**
     * Dialog shown by show2TaobaoDialogFragment and dismissed inside whichever delayed or
     * immediate Runnable of those three methods runs.
     */
    private ToTaobaoDialogFragment toTaobaoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    /**
     * Order matters: subscribeEvents must set productId before initPresenter sends it with the
     * first detail request, and initDialog must create fullscreenDialog before any image tap can
     * reach it.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        subscribeEvents();
        initPresenter();
        initBanner();
        initRefreshListener();
        initDialog();
        initGuessRecycler();
    }

    @Override
    public void show2TaobaoDialogFragment() {
        // The time is taken before the dialog is shown, so the 2000 ms hold counts from the moment
        // the dialog was requested.
        requestTime = new Date(System.currentTimeMillis());
        toTaobaoDialog = ToTaobaoDialogFragment.newInstance(new Bundle());
        FragmentManager supportFragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        toTaobaoDialog.show(supportFragmentManager, "ToTaobaoDialog");
    }

    /**
     * The failure message goes through dismissWithMessage, so it appears only once toTaobaoDialog
     * has been up for 2000 ms.
     */
    @Override
    public void onFailedGetProductCoupon(String msg) {
        dismissWithMessage(msg);
    }

    @OnClick(2131427677)
    public void backPressed() {
        finish();
    }

    /**
     * Starts the same share request as the commission button in onShareCommissionViewClicked; the
     * reply arrives in onSuccessGetShareProductById.
     */
    @OnClick(2131427690)
    public void sharePressed() {
        productPresenter.loadShareProduct(productId);
    }

    /**
     * Clears the presenter and unregisters this activity from the default RxBus before the
     * superclass teardown; ImmersionBar is destroyed for the fullscreen dialog it was bound to in
     * initDialog.
     */
    @Override
    protected void onDestroy() {
        productPresenter.clear();
        RxBus.getDefault().unregister(this);
        ImmersionBar.destroy(this, fullscreenDialog);
        super.onDestroy();
    }

    /**
     * Reads productId from the intent and seeds guessList with empty beans, so the recommendation
     * row already has items before the related list arrives.
     */
    private void subscribeEvents() {
        Intent intent = getIntent();
        // Overwrites any value the generated injector set, with 0L passed as the fallback.
        productId = LinkRouter.getLong(intent, "ProductId", 0L);

        // The loop body runs once (i = 0 only), adding three beans in total.
        for (int i = 0; i < 1; i++) {
            GuessProductListBean bean = new GuessProductListBean();

            guessList.add(bean);

            GuessProductListBean bean1 = new GuessProductListBean();

            guessList.add(bean1);

            GuessProductListBean bean3 = new GuessProductListBean();

            guessList.add(bean3);
        }
    }

    private void initPresenter() {
        // Builds the injection graph with a module wrapping this view, which fills
        // productPresenter; only after this can the detail and related-products loads be sent.
        ProductDetailComponent.builder()
                .setModule(new ProductDetailModule(this))
                .build()
                .inject(this);
        // The store request is not sent here; it waits for the detail reply, which carries the
        // store id.
        productPresenter.loadProductDetail(productId);

        productPresenter.loadRelatedProducts();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(ProductDetailActivity.this.activity, message);
    }

    /**
     * Hides the no-network layer first, so even a reply without data clears it, then fills every
     * section from the bean and starts the store request.
     */
    @Override
    public void onSuccessGetProductDetailById(ProductDetailData data) {
        mNoNetFrameLayout.set404Visiable(false);

        if (data.getData() == null) {
            return;
        }

        // Keeps the header drawn above its sibling views once content is shown.
        mHeaderProductDetailHeader.bringToFront();

        ProductDetailDataBean detailDataBean = data.getData();

        this.storeId = detailDataBean.getStoreId();

        productPresenter.loadStoreDetail(storeId);

        // Each small image URL becomes one banner entry; the banner draws them through the loader
        // set in initBanner.
        for (String small: detailDataBean.getSmallImages()) {
            AdListIndexBean adListIndexBean = new AdListIndexBean(small, "http://www.baidu.com");

            bannerList.add(adListIndexBean);
        }
        mXbannerSmallImages.setBannerData(bannerList);

        // &yen; is an HTML entity, so Html.fromHtml renders the yen sign before the value, e.g. a
        // price of 39.9 reads ¥39.9.
        mTvProductDetailCurrentPrice.setText(Html.fromHtml("&yen;" + detailDataBean.getCurrentPrice()));

        mTvProductDetailOriginalPrice.setText(Html.fromHtml("&yen;" + detailDataBean.getOriginalPrice()));

        // setFlags replaces all paint flags with strike-through only, so the original price is
        // drawn crossed out.
        mTvProductDetailOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        mTvProductDetailTitle.setText(detailDataBean.getTitle());

        // %.2f gives two decimals, e.g. postage 6 shows as 6.00; %d requires an integral monthly
        // sales value, or String.format throws.
        mTvProductDetailPostage.setText(String.format("快递：%.2f", detailDataBean.getPostage()));
        mTvProductDetailSalesNumber.setText(String.format("月销：%d件", detailDataBean.getMonthlySales()));
        mTvProductDetailProvCity.setText(detailDataBean.getProvCity());

        // Double.compare treats any nonzero rebate as present: it fills the rebate line and the
        // commission under the buy button, e.g. 3.5 formats as 3.50, while zero hides both and
        // centres the button text.
        if (Double.compare(detailDataBean.getRebate(), 0) != 0) {
            mTvProductDetailRebate.setText(Html.fromHtml("最高返利" + detailDataBean.getRebate() + "元"));
            mTvProductDetailGetCoupon.setText("立即购买");
            mTvProductDetailGetCouponPriceBuy.setText("立即购买");

            mTvProductDetailGetCouponPriceBuyCommission.setText(String.format("最高返%.2f元", detailDataBean.getRebate()));
        } else {
            mTvProductDetailRebate.setVisibility(View.GONE);
            mTvProductDetailGetCoupon.setText("立即领劵");
            mTvProductDetailGetCoupon.setGravity(Gravity.CENTER);
            mTvProductDetailGetCouponPriceBuy.setGravity(Gravity.CENTER);
            mTvProductDetailGetCouponPriceBuyCommission.setVisibility(View.GONE);
        }

        // This block runs after the rebate block and can overwrite its labels: with no coupon,
        // both buttons get the buy label whatever the rebate was, and the coupon date and amount
        // are hidden.
        if (Double.compare(detailDataBean.getCouponPrice(), 0) != 0) {
            mTvProductDetailCoupon.setText("元优惠劵");
            mTvProductDetailCouponPrice.setText("" + detailDataBean.getCouponPrice());
            mTvProductDetailCouponInfo.setText(String.format("使用时间: %s", detailDataBean.getCouponDateText()));
        } else {
            mTvProductDetailCouponInfo.setVisibility(View.GONE);
            mTvProductDetailCouponPrice.setVisibility(View.GONE);
            mTvProductDetailCoupon.setText("下单返现金");
            mTvProductDetailCoupon.setGravity(Gravity.CENTER);
            mTvProductDetailGetCoupon.setText("立即购买");
            mTvProductDetailGetCouponPriceBuy.setText("立即购买");
        }

        // Zero share commission hides the commission line and centres the share label; otherwise
        // the amount is shown to two decimals.
        if (Double.compare(detailDataBean.getShareCommission(), 0) != 0) {
            mTvProductDetailShareMakeMoneyCommission.setText(String.format("即得%.2f元佣金", detailDataBean.getShareCommission()));
        } else {
            mTvProductDetailShareMakeMoneyCommission.setVisibility(View.GONE);
            mTvProductDetailShareMakeMoney.setGravity(Gravity.CENTER);
        }

        // Each description ImageView below is given this width before its image loads.
        int screenWith = activity.getResources().getDisplayMetrics().widthPixels; //获取手机屏幕宽度

        // A non-null description URL is loaded in the web view; only a null URL falls back to one
        // ImageView per description image in the now visible container.
        if (detailDataBean.getDescriptionUrl() != null) {
            mWebProductDetailDescriptionUrl.setVisibility(View.VISIBLE);
            mWebProductDetailDescriptionUrl.loadUrl(detailDataBean.getDescriptionUrl());   //描述详情
        } else {
            mLlProductDetailDescriptionImages.setVisibility(View.VISIBLE);
            for (String imageUrl : detailDataBean.getDescriptionImages()) {
                ImageView imageView = new ImageView(activity);

                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                // The view is added first because a new ImageView has no layout params until it
                // has a parent; addView supplies the container's default params, which then get
                // the screen width.
                mLlProductDetailDescriptionImages.addView(imageView);

                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = screenWith;
                imageView.setLayoutParams(layoutParams);

                Glide.with(activity)
                        .load(imageUrl)
                        .placeholder(R.drawable.bg_guess_icon_placeholder_grey)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource,
                                                           Object model, Target target,
                                                           com.bumptech.glide.load.DataSource dataSource,
                                                           boolean isFirstResource) {
                                // Sets the height that keeps the image's aspect ratio at the
                                // view's inner width, e.g. an inner width of 1080 and a 750×1500
                                // image give scale 1.44 and height 2160, plus vertical padding.
                                Drawable drawable = (Drawable) resource;
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                int width = imageView.getWidth()
                                        - imageView.getPaddingLeft()
                                        - imageView.getPaddingRight();
                                float scale = (float) width / (float) drawable.getIntrinsicWidth();
                                int height = Math.round(drawable.getIntrinsicHeight() * scale);
                                height += imageView.getPaddingTop()
                                        + imageView.getPaddingBottom();
                                params.height = height;
                                imageView.setLayoutParams(params);
                                return false;
                            }
                        })
                        .into(imageView);

                // Each image opens its own URL zoomable in the shared fullscreen dialog; tapping
                // the zoomed image closes the dialog.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PinchImageView image = createPinchImage(imageUrl);

                        fullscreenDialog.setContentView(image);
                        image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fullscreenDialog.dismiss();
                            }
                        });
                        fullscreenDialog.show();
                    }
                });
            }
        }

        // The end marker is added to the description-image container whichever branch ran above.
        TextView textView = new TextView(activity);
        textView.setText("——到底了——");
        textView.setTextColor(getResources().getColor(R.color.color_999999));
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.CENTER;

        // getDimension returns pixels for the dp resource, truncated to int for the margin.
        params.topMargin = (int) getResources().getDimension(R.dimen.dp_10);

        mLlProductDetailDescriptionImages.addView(textView, params);
    }

    /**
     * Hides the no-network layer; a missing or empty list keeps whatever guessList held, including
     * the seed beans, otherwise they are replaced by the real list.
     */
    @Override
    public void onSuccessGetProductRelated(GuessProductData data) {
        mNoNetFrameLayout.set404Visiable(false);

        if (data.getData() == null
                || data.getData().getList() == null
                || data.getData().getList().isEmpty()) {
            return;
        }

        guessList.clear();

        List<GuessProductListBean> list = data.getData().getList();

        guessList.addAll(list);

        guessAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessGetStoreDetailById(StoreDetailData data) {
        // A reply without data leaves the store logo and name untouched and storeDetail unchanged.
        if (data.getData() == null) {
            return;
        }

        storeDetail = data.getData();

        // The store placeholder shows while the logo loads and also when loading fails.
        Glide.with(activity)
                .load(storeDetail.getStoreLogo())
                .placeholder(R.mipmap.store_logo_placeholder)
                .error(R.mipmap.store_logo_placeholder)
                .into(mImgProductDetailStoreLogo);

        mImgProductDetailStoreName.setText(storeDetail.getStoreName());
    }

    /**
     * Hands the coupon reply to openCouponUrl, which waits out the toTaobaoDialog hold before
     * opening the link.
     */
    @Override
    public void onSuccessGetProductCoupon(ProductCouponData data) {
        openCouponUrl(data);
    }

    @Override
    public void onFailedGetData(String err) {
        // Only an error text containing the network-error phrase shows the retry layer; every
        // failure still brings the header to the front.
        if (err.contains("网络异常")) {
            mNoNetFrameLayout.set404Visiable(true);
        }
        mHeaderProductDetailHeader.bringToFront();
    }

    /**
     * The binding prompt goes through showAuthorizationDialog, which applies the same 2000 ms
     * hold.
     */
    @Override
    public void showBindTaoBao() {
        showAuthorizationDialog();
    }

    @Override
    public void onSuccessGetShareProductById(ShareProductData data) {
        ShareProductDataBean shareProductDataBean = data.getData();

        // Builds a focusable popup that closes on outside touches and anchors it at the bottom
        // centre of the window holding the commission label.
        SharePopupWindow popupWindow = new SharePopupWindow(activity, shareProductDataBean);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(mTvProductDetailShareMakeMoneyCommission, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Sets light status-bar text on this activity; the fullscreen dialog gets its own ImmersionBar
     * in initDialog.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * A retry tap resends only the detail request; the store request follows from its reply, and
     * related products are not fetched again.
     */
    private void initRefreshListener() {
        mNoNetFrameLayout.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productPresenter.loadProductDetail(productId);
            }
        });
    }

    /**
     * Registers banner clicks and image loading while bannerList is still empty; the detail reply
     * fills it later.
     */
    private void initBanner() {
        int screenWith = activity.getResources().getDisplayMetrics().widthPixels; //获取手机屏幕宽度

        mXbannerSmallImages.setBannerData(bannerList);

        mXbannerSmallImages.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Banner models are the AdListIndexBean entries from bannerList, so the cast holds
                // for every item.
                AdListIndexBean bean = (AdListIndexBean) model;

                PinchImageView pinchImageView = createPinchImage(bean.getImgUrl());

                fullscreenDialog.setContentView(pinchImageView);

                pinchImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullscreenDialog.dismiss();
                    }
                });

                fullscreenDialog.show();
            }
        });

        mXbannerSmallImages.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                AdListIndexBean bean = (AdListIndexBean) model;
                ImageView img = (ImageView) view;
                // CENTER_CROP fills the banner slot and crops the overflow; a failed load shows
                // the banner placeholder.
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(activity)
                        .load(bean.getImgUrl())
                        .placeholder(R.drawable.bg_guess_icon_placeholder_grey)
                        .error(R.mipmap.banner_placeholder)
                        .into(img);
            }
        });
    }

    private void initDialog() {
        // Creates the single preview dialog shared by banner and description images, with its own
        // ImmersionBar.
        fullscreenDialog = new Dialog(activity, R.style.FullActivity);

        ImmersionBar.with(this, fullscreenDialog)
                .init();

        // 设置dialog宽度充满整个屏幕
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // Attributes taken from the activity window are applied to the dialog window with both
        // width and height set to MATCH_PARENT.
        layout.width = WindowManager.LayoutParams.MATCH_PARENT;
        layout.height = WindowManager.LayoutParams.MATCH_PARENT;
        fullscreenDialog.getWindow().setAttributes(layout);
    }

    /**
     * Returns a new PinchImageView loading the given URL, with the banner placeholder shown while
     * loading and on failure; each tap gets a fresh view for the dialog.
     */
    @SuppressLint("ResourceType")
    private PinchImageView createPinchImage(String imageUrl) {
        PinchImageView pinchImageView = new PinchImageView(this);

        Glide.with(activity)
                .load(imageUrl)
                .placeholder(R.mipmap.banner_placeholder)
                .error(R.mipmap.banner_placeholder)
                .into(pinchImageView);
        return pinchImageView;
    }

    /**
     * Horizontal list over guessList with spacing from dp_7; a tap opens another detail screen for
     * the tapped product.
     */
    private void initGuessRecycler() {
        //1.设置layoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvGuessItem.setLayoutManager(linearLayoutManager);

        //2.设置adapter
        guessAdapter = new GuessProductAdapter(guessList);
        mRcvGuessItem.setAdapter(guessAdapter);

        int itemSpace = (int) getResources().getDimension(R.dimen.dp_7);

        mRcvGuessItem.addItemDecoration(new SpaceItemDecoration(itemSpace));

        mRcvGuessItem.addOnItemTouchListener(new RecyclerItemClickListener(activity, mRcvGuessItem, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes guessList directly, so the list must match what the adapter
                // shows.
                GuessProductListBean bean = guessList.get(position);

                // An id of 0 opens nothing; otherwise the detail route is opened with that id
                // under the ProductId extra read by the injector and subscribeEvents.
                if (bean.getId() == 0) {
                    return;
                }

                ARouter.getInstance().build("/ecommerce/product/detail")
                        .withLong("ProductId", bean.getId())
                        .navigation();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * The get-coupon and buy buttons send the same coupon request; the commission button sends the
     * share request, like sharePressed.
     */
    @OnClick({R.id.ll_product_detail_get_coupon, R.id.ll_product_detail_share_make_money_commission, R.id.ll_get_couponprice_buy_button})
    public void onShareCommissionViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_product_detail_get_coupon) {

            productPresenter.loadProductCoupon(productId);

        } else if (viewId == R.id.ll_product_detail_share_make_money_commission) {
            productPresenter.loadShareProduct(productId);
        } else if (viewId == R.id.ll_get_couponprice_buy_button) {
            productPresenter.loadProductCoupon(productId);
        }
    }

    @OnClick(2131427693)
    public void onPreViewViewClicked() {
        // storeId stays 0 until a product detail reply arrives, so the store page cannot be opened
        // before then.
        if (storeId == 0) return;

        ARouter.getInstance().build("/ecommerce/store")
                .withParcelable("StoreDetail", this.storeDetail)
                .navigation();
    }

    private void dismissWithMessage(String msg) {
        Date currentTime = new Date(System.currentTimeMillis());

        // Holds the Taobao dialog up for at least 2000 ms after it was shown, e.g. a reply after
        // 500 ms is delayed 1500 ms. Later replies dismiss it and show the message at once.
        long diff = currentTime.getTime() - this.requestTime.getTime();

        // The dismiss and the toast are wrapped in one Runnable, so the same steps run either
        // delayed or at once.
        Runnable dismissAndToast = new Runnable() {
            @Override
            public void run() {
                toTaobaoDialog.dismiss();
                ToastUtil.showToast(activity, msg);
            }
        };
        if (diff < 2000) {
            // new Handler() binds to the calling thread's Looper, so the delayed Runnable runs on
            // that thread.
            new Handler().postDelayed(dismissAndToast, 2000 - diff);
        } else {
            dismissAndToast.run();
        }
    }

    /**
     * Opens the coupon URL from the reply in a web view through TaobaoJumpHelper, right after
     * toTaobaoDialog is dismissed.
     */
    private void openCouponUrl(ProductCouponData data) {
        Date currentTime = new Date(System.currentTimeMillis());

        // Same 2000 ms rule; an early reply opens the coupon URL after the delay, and a late
        // reply closes the dialog and opens it at once.
        long diff = currentTime.getTime() - this.requestTime.getTime();

        Runnable dismissAndOpenCoupon = new Runnable() {
            @Override
            public void run() {
                toTaobaoDialog.dismiss();
                TaobaoJumpHelper.openInWebView(activity, "",
                        data.getData().getUrl());
            }
        };
        if (diff < 2000) {
            new Handler().postDelayed(dismissAndOpenCoupon, 2000 - diff);
        } else {
            dismissAndOpenCoupon.run();
        }
    }

    /**
     * Replaces toTaobaoDialog with the authorization dialog fragment plus a binding toast, timed
     * by the same hold.
     */
    private void showAuthorizationDialog() {

        Date currentTime = new Date(System.currentTimeMillis());

        // Same 2000 ms rule; the authorization dialog appears after the delay, or at once on a late reply.
        long diff = currentTime.getTime() - this.requestTime.getTime();

        Runnable dismissAndAskAuthorization = new Runnable() {
            @Override
            public void run() {
                // toTaobaoDialog is dismissed before the authorization dialog is shown, so the two
                // are never both up.
                toTaobaoDialog.dismiss();

                TaobaoAuthorizationDialogFragment dialog = TaobaoAuthorizationDialogFragment.newInstance(new Bundle());
                FragmentManager supportFragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
                dialog.show(supportFragmentManager, "TaobaoAuthorizationDialog");
                ToastUtil.showToast(activity, "绑定淘宝");
            }
        };
        if (diff < 2000) {
            new Handler().postDelayed(dismissAndAskAuthorization, 2000 - diff);
        } else {
            dismissAndAskAuthorization.run();
        }
    }
}
