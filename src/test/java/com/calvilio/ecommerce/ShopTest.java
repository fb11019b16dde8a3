package com.calvilio.ecommerce;

import static com.calvilio.ecommerce.SearchTest.tap;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.guest;
import static com.iwanyue.main.AppTestSupport.host;
import static com.iwanyue.main.AppTestSupport.next;
import static com.iwanyue.main.AppTestSupport.routeFromThisApp;
import static com.iwanyue.main.AppTestSupport.server;
import static com.iwanyue.main.AppTestSupport.shows;
import static com.iwanyue.main.AppTestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.download.UserSession;
import com.calvilio.biz.provider.IECommerceProvider;
import com.calvilio.ecommerce.modules.home.ui.CategoryFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The shop tab's jobs, from the tab fragment and the routes the app opens, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    @Before
    public void login() throws Exception {
        guest();
        routeFromThisApp();
    }




    public static AppCompatActivity home() throws Exception {
        IECommerceProvider provider = (IECommerceProvider) ARouter.getInstance().build("/ecommerce/main").navigation();
        return host(provider.createFragment());
    }

    static Activity detail(long id, String title) throws Exception {
        ARouter.getInstance().build("/ecommerce/product/detail").withLong("ProductId", id).navigation();
        return next(title);
    }

    /** The category page at position i of the home tab's pager. */
    static View categoryPage(AppCompatActivity home, int i) throws Exception {
        ViewPager pager = await(() -> {
            ViewPager vp = home.findViewById(R.id.vp_ecommerce_home_category_content);
            return vp.getAdapter().getCount() > i ? vp : null;
        });
        pager.setCurrentItem(i);
        return await(() -> {
            Fragment tab = home.getSupportFragmentManager().findFragmentById(android.R.id.content);
            Fragment page = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
            return page == null ? null : page.getView();
        });
    }

    @Test
    public void homeTabShowsTheServersCategories() throws Exception {
        AppCompatActivity home = home();
        await(() -> shows(home.findViewById(R.id.tl_ecommerce_home_category), "数码"));
    }

    @Test
    public void categoryPagesShowAgainWhenTheHomeTabsViewIsMadeAnew() throws Exception {
        AppCompatActivity home = home();
        await(() -> shows(categoryPage(home, 2), "蓝牙无线耳机"));
        Fragment tab = home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        home.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        categoryPage(home, 2);
        await(() -> shows(home.findViewById(R.id.vp_ecommerce_home_category_content), "蓝牙无线耳机"));
    }

    @Test
    public void homeTabThatCannotLoadOffersARetryThatReloads() throws Exception {
        UserSession.saveToken("expired");
        AppCompatActivity home = home();
        ViewGroup frame = home.findViewById(R.id.noNetFrameLayout);
        View retry = await(() -> {
            View last = frame.getChildAt(frame.getChildCount() - 1);
            return last instanceof TextView && last.getVisibility() == View.VISIBLE ? last : null;
        });
        guest();
        retry.performClick();
        await(() -> shows(home.findViewById(R.id.tl_ecommerce_home_category), "数码"));
    }

    @Test
    public void topicPageShowsTopicsAndRecommendations() throws Exception {
        View page = categoryPage(home(), 0);
        await(() -> shows(page, "省钱攻略") && shows(page, "碎花连衣裙"));
    }

    @Test
    public void clipboardProductIsOfferedAndItsSearchOpens() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "降噪蓝牙耳机"));
        home();
        Dialog offer = await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && shows(dialog.getWindow().getDecorView(), "蓝牙无线耳机主动降噪入耳式长续航") ? dialog : null;
        });
        ArrayList<View> yes = new ArrayList<>();
        offer.getWindow().getDecorView().findViewsWithText(yes, "搜索", View.FIND_VIEWS_WITH_TEXT);
        yes.get(0).performClick();
        assertEquals("蓝牙无线耳机主动降噪入耳式长续航", awaitStarted().getStringExtra("QueryConditions"));
    }

    @Test
    public void topicOpensItsCategoryWithItsName() throws Exception {
        RecyclerView topics = categoryPage(home(), 0).findViewById(R.id.rcv_topic_item);
        await(() -> shows(topics, "食品"));
        tap(topics, 2);
        Activity list = next("每日坚果礼盒");
        assertTrue(shows(list.getWindow().getDecorView(), "食品"));
    }

    @Test
    public void categoryPageListsItsProductsAndSortsByPrice() throws Exception {
        View page = categoryPage(home(), 2);
        RecyclerView list = page.findViewById(R.id.rcv_category_product_list);
        await(() -> shows(list, "蓝牙无线耳机") && !shows(list, "碎花连衣裙"));
        // The price toggle counts clicks of every category page (a static): from an odd count,
        // the next click sorts ascending, the one after descending.
        Field clicks = CategoryFragment.class.getDeclaredField("priceClickCount");
        clicks.setAccessible(true);
        clicks.setLong(null, 1);
        View price = page.findViewById(R.id.rb_category_prices);
        price.performClick();
        await(() -> shows(list.getChildAt(0), "三合一数据线"));
        price.performClick();
        await(() -> shows(list.getChildAt(0), "蓝牙无线耳机"));
    }

    @Test
    public void subCategoryOpensItsProductList() throws Exception {
        View page = categoryPage(home(), 2);
        RecyclerView grid = page.findViewById(R.id.rcv_category_childs);
        await(() -> grid.getChildCount() > 1).booleanValue();
        grid.getChildAt(1).performClick();
        Activity list = next("20W快充充电器");
        assertTrue(shows(list.getWindow().getDecorView(), "充电配件"));
        assertFalse(shows(list.getWindow().getDecorView(), "蓝牙无线耳机"));
    }

    @Test
    public void productDetailShowsTheProductAndItsStore() throws Exception {
        Activity detail = detail(1003, "蓝牙无线耳机主动降噪入耳式长续航");
        await(() -> shows(detail.getWindow().getDecorView(), "极客数码专营店"));
    }

    @Test
    public void couponOpensTheCouponPageInTheWebView() throws Exception {
        Activity detail = detail(1001, "碎花连衣裙");
        detail.findViewById(R.id.ll_product_detail_get_coupon).performClick();
        Intent web = await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        });
        assertEquals("com.calvilio.task.modules.web.ui.WebViewActivity", target(web));
        assertTrue(web.toUri(0).contains("1001"));
    }

    @Test
    public void shareCopiesTheServersShareLink() throws Exception {
        Activity detail = detail(1002, "纯棉短袖T恤");
        detail.findViewById(R.id.tv_product_detail_share).performClick();
        PopupWindow popup = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        popup.getContentView().findViewById(R.id.copylink).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(server().baseUrl()));
    }

    @Test
    public void storeListsTheStoresProducts() throws Exception {
        Activity detail = detail(1003, "极客数码专营店");
        detail.findViewById(R.id.tv_product_detail_store).performClick();
        Activity store = next("三合一数据线");
        assertTrue(shows(store.getWindow().getDecorView(), "极客数码专营店"));
        assertFalse(shows(store.getWindow().getDecorView(), "碎花连衣裙"));
    }
}
