/*
 * Hosts the shopping home screen: a tab strip over a ViewPager whose pages are a topic page
 * followed by one CategoryFragment per category. setupViews injects the presenter and asks it for
 * categories. It then starts with a single untitled topic page so the pager has content before the
 * answer arrives. showCategories rebuilds the shared titles and fragments lists, which the inner
 * pager adapter reads directly, then refreshes the adapter and tabs. showError shows a no-network
 * layout whose retry button asks for categories again.
 */
package com.calvilio.ecommerce.modules.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.download.CategoryContract;
import app.download.CategoryPresenter;
import app.download.HomeComponent;
import app.download.HomeFragmentModule;
import app.download.LinkRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.calvilio.biz.base.BaseFragment;
import com.calvilio.biz.entity.ecommerce.category.CategoryData;
import com.calvilio.biz.entity.ecommerce.category.CategoryListBean;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.widget.NoNetFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements CategoryContract.CategoryView {
    CategoryPresenter presenter;
    @BindView(R.id.noNetFrameLayout)
    NoNetFrameLayout mNoNetFrameLayout;
    @BindView(R.id.tl_ecommerce_home_category)
    SlidingTabLayout mTlEcommerceHomeCategory;
    @BindView(R.id.vp_ecommerce_home_category_content)
    ViewPager mVpEcommerceHomeCategoryContent;
    @BindView(R.id.ecommerce_home)
    LinearLayout mLlEcommerceHome;
    @BindView(R.id.ecommerce_home_search)
    LinearLayout mEcommerceHomeSearch;

    private HomePagerAdapter pagerAdapter;
    /**
     * Parallel lists read by HomePagerAdapter: fragments at index i is the page whose tab title is
     * titles at index i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * newInstance: 生成实例
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter while the views are still bound, before super tears them down.
        presenter.clear();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Log.i("MyTest", "HomeFragment initView: " + System.currentTimeMillis());
        setupViews();
    }

    /**
     * setupViews: 初始化视图
     */
    protected void setupViews() {
        // Categories are requested before pagerAdapter is built, and showCategories calls
        // notifyDataSetChanged on it, so the answer must arrive after setupViews returns.
        initPresenter();//初始化分类数据

        resetTitles();
        // Null data yields just the topic page, which matches the single title from resetTitles.
        buildFragments(null);

        initRetryListener();//加载重试监听

        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        mVpEcommerceHomeCategoryContent.setAdapter(pagerAdapter);
        mTlEcommerceHomeCategory.setViewPager(mVpEcommerceHomeCategoryContent);
    }

    /**
     * initPresenter: 初始化presenter
     */
    private void initPresenter() {
        HomeComponent.builder()
                .setModule(new HomeFragmentModule(this))
                .build().inject(this);
        presenter.loadCategories();
    }

    @OnClick(R.id.ecommerce_home_notification_center)
    public void onViewSearchButtonClicked() {
        LinkRouter.getInstance().from("/mine/notification/center").addFlag(Intent.FLAG_ACTIVITY_NEW_TASK).start();
    }

    @OnClick(R.id.ecommerce_home_search)
    public void onViewSearchEditClicked() {
        ARouter.getInstance().build("/ecommerce/recommend/search")
                .navigation();
        //取消跳转动画
        activity.overridePendingTransition(0 , 0);
    }

    @Override
    public void showCategories(CategoryData categoryData) {
        mNoNetFrameLayout.set404Visiable(false);
        // A reply without data hides the error layout but keeps the current tabs.
        if (categoryData.getData() == null) {
            return;
        }
        resetTitles();
        //初始化加载后的分类列表
        for (CategoryListBean bean : categoryData.getData().getList()) {
            String title = bean.getName();
            titles.add(title);
        }
        buildFragments(categoryData.getData().getList());
        pagerAdapter.notifyDataSetChanged();
        // Binds the tab strip again so it picks up the new page count and titles.
        mTlEcommerceHomeCategory.setViewPager(mVpEcommerceHomeCategoryContent);
    }

    @Override
    public void showError(String message) {
        mNoNetFrameLayout.set404Visiable(true);
    }

    /**
     * initRetryListener: 加载重试监听
     */
    private void initRetryListener() {
        mNoNetFrameLayout.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadCategories();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * buildFragments: 构建商品分类Fragment列表
     */
    private void buildFragments(List<CategoryListBean> data) {
        // Position 0 gets a TopicFragment, and each later position i takes category data[i-1],
        // because titles carry one extra leading entry. With titles empty, A, B this gives Topic,
        // Category(A), Category(B). With null data it returns after the topic page; setupViews
        // calls it right after resetTitles, so titles then hold one entry.
        fragments.clear();
        for (int i = 0; i < titles.size(); i++) {
            if (i == 0) {
                fragments.add(TopicFragment.newInstance(""));
                if (data == null) {
                    return;
                }
            } else {
                String title = titles.get(i);
                fragments.add(CategoryFragment.newInstance(data.get(i-1)));
            }
        }
    }

    /**
     * resetTitles: 重置标题列表
     */
    private void resetTitles() {
        // Every title list starts with the empty title of the topic page at index 0.
        titles.clear();
        titles.add("");
    }

    /**
     * Serves pages and titles straight from the outer lists, so those lists must be rebuilt before
     * notifyDataSetChanged is called.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
               return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
