/*
 * Fills the home page's first tab: an ad banner, a five-column topic grid, a horizontal
 * guess-you-like strip and a recommended product list that grows by paging. initViews wires the
 * presenter, then the lists, then fires four separate loads; the presenter reports back through
 * the ProductDataView callbacks, each of which swaps its list's contents and notifies its adapter.
 * Each resume also sends clipboard text to the presenter, and a recognized product comes back as a
 * dialog offering to search for it. Share clicks on recommendations follow the same round trip,
 * ending in a popup.
 */
package com.calvilio.ecommerce.modules.home.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import app.download.DataModule;
import app.download.DataModule_ProvideMemberSourceFactory;
import app.download.DataModule_ProvideTopicSourceFactory;
import app.download.LinkRouter;
import app.download.Navigator;
import app.download.ProductDataContract;
import app.download.ProductPresenter;
import app.download.ProductPresenterFactory;
import app.download.ProductPresenterInjector;
import app.download.ProductRepository;
import app.download.ToastUtil;
import butterknife.BindView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;
import com.calvilio.biz.base.BaseFragment;
import com.calvilio.biz.entity.ecommerce.product.GuessProductData;
import com.calvilio.biz.entity.ecommerce.product.GuessProductListBean;
import com.calvilio.biz.entity.ecommerce.product.ProductClipboardCheckData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendListBean;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import com.calvilio.biz.entity.ecommerce.topic.TopicData;
import com.calvilio.biz.entity.ecommerce.topic.TopicLinkBean;
import com.calvilio.biz.entity.ecommerce.topic.TopicListBean;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.member.MyMemberDataBean;
import com.calvilio.biz.entity.task.ad.AdListData;
import com.calvilio.biz.entity.task.ad.AdListIndexBean;
import com.calvilio.biz.widget.CommonDialog;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.modules.home.adapter.GuessProductAdapter;
import com.calvilio.ecommerce.modules.home.adapter.ReCommenProductAdapter;
import com.calvilio.ecommerce.modules.home.adapter.TopicAdapter;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;
import com.calvilio.ecommerce.widget.RecyclerItemClickListener;
import com.calvilio.ecommerce.widget.SharePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页第一页：广告、专题、猜你喜欢、推荐商品
 */
public class TopicFragment extends BaseFragment implements ProductDataContract.ProductDataView {

    /**
     * Set by TopicFragmentBinder.assignTopicData inside initPresenter; every load and check goes
     * through it.
     */
    ProductPresenter presenter;

    NoNetFrameLayout mNoNetFrameLayout;
    XBanner mXbannerEcommerceAd;
    RecyclerView mRcvTopicItem;
    RecyclerView mRcvGuessItem;
    SmartRefreshLayout mSrlRefreshLayout;
    RecyclerView mReCommenProductListView;

    /**
     * Backing lists that the adapters hold as these same instances; they are cleared and refilled
     * in place rather than replaced, so the adapters keep seeing them.
     */
    private List<AdListIndexBean> adList = new ArrayList<>();
    private List<TopicListBean> topics = new ArrayList<>();
    private List<GuessProductListBean> guessProducts = new ArrayList<>();
    private List<ProductRecommendListBean> recommendProducts = new ArrayList<>();
    private TopicAdapter topicAdapter;
    private GuessProductAdapter guessAdapter;
    private ReCommenProductAdapter productAdapter;

    public static TopicFragment newInstance(String title) {
        return new TopicFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Presenter first, because loadAll and the listeners below call it; lists next, because
        // the show callbacks notify the adapters built there.
        initPresenter();
        initLists();
        // The no-network retry reloads all four sections, not only the one that failed.
        mNoNetFrameLayout.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadAll();
            }
        });
        loadAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the same copied text is checked again each time the user
        // returns to this screen.
        CharSequence text = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText();
        // Empty or null clipboard text skips the check.
        if (!TextUtils.isEmpty(text)) {
            presenter.checkClipboardProduct(text.toString());
        }
    }

    @Override
    public void onDestroyView() {
        presenter.clear();
        super.onDestroyView();
    }

    /**
     * initPresenter: 初始化presenter
     */
    private void initPresenter() {
        // One DataModule bound to this view supplies both the topic and member sources, while the
        // product repository is created directly; all three are injected before the presenter is
        // handed over.
        DataModule module = new DataModule(this);
        ProductPresenter productPresenter = ProductPresenterFactory.createPresenter(this);
        ProductPresenterInjector.injectHomeRepository(productPresenter, DataModule_ProvideTopicSourceFactory.create(module).get());
        ProductPresenterInjector.injectProductRepository(productPresenter, new ProductRepository());
        ProductPresenterInjector.injectMemberRepository(productPresenter, DataModule_ProvideMemberSourceFactory.create(module).get());
        TopicFragmentBinder.assignTopicData(this, productPresenter);
    }

    private void loadAll() {
        // Four separate requests, each answered through its own show callback.
        presenter.loadAdList();
        presenter.loadTopics();
        presenter.loadGuessProducts();
        // Recommendations start at offset 0; later pages come from load-more.
        presenter.loadRecommendations(0);
    }

    private void initLists() {
        mXbannerEcommerceAd.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Models are the AdListIndexBean items given to setBannerData, so the cast holds;
                // the placeholder shows until the image arrives.
                Glide.with(activity).load(((AdListIndexBean) model).getImgUrl())
                        .placeholder(R.mipmap.banner_placeholder).into((ImageView) view);
            }
        });
        mXbannerEcommerceAd.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Opens the ad's jump URL in the web view with an empty title.
                Navigator.toWebView("", ((AdListIndexBean) model).getJumpUrl());
            }
        });
        topicAdapter = new TopicAdapter(topics);
        // Five per row: twelve topics lay out as rows of 5, 5 and 2.
        mRcvTopicItem.setLayoutManager(new GridLayoutManager(activity, 5));
        mRcvTopicItem.setAdapter(topicAdapter);
        mRcvTopicItem.addOnItemTouchListener(new RecyclerItemClickListener(activity, mRcvTopicItem, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TopicLinkBean link = topics.get(position).getLink();
                // Topics without a link are not clickable.
                if (link == null) {
                    return;
                }
                // The route comes from the link's path; params are read without a null check, so
                // any link present must carry them.
                LinkRouter.getInstance().from(link.getPath()).addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putLong("CategoryId", link.getParams().getCategoryId())
                        .putString("ProductName", link.getParams().getProductName())
                        .putString("title", link.getParams().getTitle())
                        .putString("url", link.getParams().getUrl())
                        .start();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        guessAdapter = new GuessProductAdapter(guessProducts);
        mRcvGuessItem.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mRcvGuessItem.setAdapter(guessAdapter);
        mRcvGuessItem.addOnItemTouchListener(new RecyclerItemClickListener(activity, mRcvGuessItem, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position matches the adapter's, since both share guessProducts.
                ARouter.getInstance().build("/ecommerce/product/detail")
                        .withLong("ProductId", guessProducts.get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        // Only load-more is active; with pull-to-refresh off, the top sections reload only through
        // the retry view.
        mSrlRefreshLayout.setEnableRefresh(false);
        mSrlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page starts after what is already shown: with 20 items displayed, the
                // request uses offset 20.
                presenter.loadRecommendationsPaged(productAdapter.getItemCount());
            }
        });
        mReCommenProductListView.setNestedScrollingEnabled(false);
        mReCommenProductListView.setLayoutManager(new LinearLayoutManager(activity));
        productAdapter = new ReCommenProductAdapter(recommendProducts);
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem reads from recommendProducts, the list the adapter was built on.
                ProductRecommendListBean listBean = productAdapter.getItem(position);
                // The share button fetches share data, answered in showShareProduct; any other
                // clickable child opens the product detail page.
                if (view.getId() == R.id.btn_recommend_share) {
                    presenter.loadShareProduct(listBean.getId());
                } else {
                    ARouter.getInstance().build("/ecommerce/product/detail")
                            .withLong("ProductId", listBean.getId())
                            .navigation();
                }
            }
        });
        mReCommenProductListView.setAdapter(productAdapter);
    }

    @Override
    public void showAdList(AdListData data) {
        // A response without index data leaves the current banner as it was.
        if (data.getData() == null || data.getData().getIndex() == null) {
            return;
        }
        adList.clear();
        adList.addAll(data.getData().getIndex());
        mXbannerEcommerceAd.setBannerData(adList);
    }

    @Override
    public void showTopic(TopicData data) {
        // Hidden before the null check, so any topic response, even an empty one, clears the
        // no-network view.
        mNoNetFrameLayout.set404Visiable(false);
        if (data.getData() == null || data.getData().getTopicList() == null) {
            return;
        }
        topics.clear();
        topics.addAll(data.getData().getTopicList());
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGuessProduct(GuessProductData data) {
        if (data.getData() == null || data.getData().getList() == null) {
            return;
        }
        guessProducts.clear();
        guessProducts.addAll(data.getData().getList());
        guessAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecommendProducts(ProductRecommendData data) {
        if (data.getData() == null || data.getData().getList() == null) {
            return;
        }
        // Replaces the first page; showMoreRecommendProducts appends instead, with no check for
        // duplicates.
        recommendProducts.clear();
        recommendProducts.addAll(data.getData().getList());
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreRecommendProducts(ProductRecommendData data) {
        // Ends the load-more spinner before the null check, so it stops even on an empty page;
        // showError ends it too when a request fails.
        mSrlRefreshLayout.finishLoadMore();
        if (data.getData() == null || data.getData().getList() == null) {
            return;
        }
        recommendProducts.addAll(data.getData().getList());
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void showShareProduct(ShareProductData data) {
        // A new popup each time, anchored at the bottom center of the refresh layout.
        SharePopupWindow sharePopup = new SharePopupWindow(activity, data.getData());
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        sharePopup.showAtLocation(mSrlRefreshLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showLoadError(String errorMsg) {
        // Shows the no-network view, whose retry calls loadAll.
        mNoNetFrameLayout.set404Visiable(true);
    }

    @Override
    public void showError(String msg) {
        mSrlRefreshLayout.finishLoadMore();
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void showMessage(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }

    @Override
    public void showBindError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showClipboardCheck(ProductClipboardCheckData data) {
        if (data.getData() == null || data.getData().getSearchInfoVO() == null) {
            return;
        }
        // Final so the search button's listener can reuse it as the query.
        final String title = data.getData().getSearchInfoVO().getTitle();
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setMessage(title);
        // Both buttons dismiss explicitly because CommonDialog's listeners do not close it
        // themselves; search then opens the search page with the title as QueryConditions.
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ARouter.getInstance()
                        .build("/ecommerce/product/search")
                        .withString("QueryConditions", title)
                        .navigation();
            }
        });
        dialog.show();
    }

    @Override
    public void showLoginInfo(LoginInfo data) {
    }

    @Override
    public void showMyMember(MyMemberDataBean data) {
    }
}
