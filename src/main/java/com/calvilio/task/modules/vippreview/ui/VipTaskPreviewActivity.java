/*
 * Shows a swipeable pager of images, one full page per URL in the "names" list extra. The pager
 * opens at the page given by the 1-based "count" extra. Pages are built on demand in
 * instantiateItem and removed in destroyItem, with the page view itself used as the key object.
 */
package com.calvilio.task.modules.vippreview.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import app.download.DefaultImageLoader;
import app.download.LinkRouter;

import com.bratenix.iv.DefaultImageViewLayout;
import com.calvilio.biz.base.BaseActivity;
import com.calvilio.task.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP task's guide and example images, one a page, opened at the tapped one (extra "count",
 * from 1) of "names" (the image URLs).
 */
public class VipTaskPreviewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_vip_task_preview_activity;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        List<String> names = LinkRouter.getStringList(getIntent(), "names");
        // A missing list becomes an empty one, so getCount returns 0 and no page is built.
        final List<String> urls = names == null ? new ArrayList<String>() : names;
        ViewPager pager = findViewById(R.id.xxm_task_vip_task_preview_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is returned as the key, so identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                DefaultImageViewLayout page = new DefaultImageViewLayout(container.getContext());
                DefaultImageLoader loader = new DefaultImageLoader(null);
                page.setImageLoader(loader);
                loader.load(page.getImageView(), urls.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Converts the 1-based extra to an index: the default 1 opens page 0, and count 3 opens
        // page 2.
        pager.setCurrentItem(LinkRouter.getInt(getIntent(), "count", 1) - 1);
    }
}
