package com.calvilio.ecommerce;

import static com.calvilio.ecommerce.ShopTest.home;
import static com.iwanyue.main.AppTestSupport.next;
import static com.iwanyue.main.AppTestSupport.routeFromThisApp;
import static com.iwanyue.main.AppTestSupport.shows;
import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.guest;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.server;
import static com.iwanyue.main.AppTestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvilio.ecommerce.modules.search.ui.ProductSearchActivity;
import com.calvilio.ecommerce.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking a search term and searching, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    @Before
    public void login() throws Exception {
        guest();
        routeFromThisApp();
    }

    static Activity search(String query, String text) throws Exception {
        ARouter.getInstance().build("/ecommerce/product/search").withString("QueryConditions", query).navigation();
        return next(text);
    }

    static void tap(RecyclerView list, int position) {
        View item = list.getChildAt(position);
        float x = item.getLeft() + 1;
        float y = item.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void hotWordFromTheSearchBarOpensItsSearch() throws Exception {
        home().findViewById(R.id.ecommerce_home_search).performClick();
        Activity recommend = next("充电器");
        tap((RecyclerView) recommend.findViewById(R.id.rcv_hot_search), 2);
        Intent search = awaitStarted();
        assertEquals(ProductSearchActivity.class.getName(), target(search));
        assertEquals("充电器", search.getStringExtra("QueryConditions"));
    }

    @Test
    public void searchListsTheMatchingProducts() throws Exception {
        Activity found = search("耳机", "蓝牙无线耳机");
        assertFalse(shows(found.getWindow().getDecorView(), "碎花连衣裙"));
    }

    @Test
    public void aNewTermAfterAMorePageIsSearchedFromItsFirstPage() throws Exception {
        Activity found = search("耳机", "蓝牙无线耳机");
        SmartRefreshLayout refresh = found.findViewById(R.id.srl_refresh_layout);
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 800, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 200, 0));
        assertTrue(refresh.isLoading());
        await(() -> !refresh.isLoading());
        ((SearchView) found.findViewById(R.id.search_reCommen_product)).setText("坚果");
        found.findViewById(R.id.search_searchView).performClick();
        await(() -> shows(found.findViewById(R.id.rv_re_commen_product_list), "每日坚果礼盒"));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyViewAndIsKeptInTheHistory() throws Exception {
        search("手表", "暂时没有宝贝");
        ARouter.getInstance().build("/ecommerce/recommend/search").navigation();
        Activity recommend = next("连衣裙");
        await(() -> shows(recommend.findViewById(R.id.rcv_search_history), "手表"));
    }

    @Test
    public void typedTermFromThePickerOpensItsSearchAndJoinsTheHistory() throws Exception {
        ARouter.getInstance().build("/ecommerce/recommend/search").navigation();
        Activity recommend = next("连衣裙");
        EditText input = (EditText) ((android.view.ViewGroup) recommend.findViewById(R.id.search_recommend_input)).getChildAt(0);
        input.setText("坚果");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = awaitStarted();
        assertEquals("坚果", search.getStringExtra("QueryConditions"));
        open(search);
        await(() -> shows(recommend.findViewById(R.id.rcv_search_history), "坚果"));
    }
}
