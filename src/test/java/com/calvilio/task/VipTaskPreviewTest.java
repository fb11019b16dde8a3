/*
 * Opens the VIP task image preview with two image URLs on the StubServer and a position of 2. It
 * checks that the pager holds both images and starts at item 1.
 */
package com.calvilio.task;

import static com.iwanyue.main.AppTestSupport.awaitStarted;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.server;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The VIP task's image preview opens at the tapped image.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTaskPreviewTest {

    @Test
    public void opensAtTappedImage() throws Exception {
        String base = server().baseUrl();
        TaskNavigator.openVipTaskPreview(2, Arrays.asList(base + "/img/guide1.png", base + "/img/guide2.png"));
        Activity activity = open(awaitStarted());
        ViewPager pager = activity.findViewById(R.id.xxm_task_vip_task_preview_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Position 2 opens the second image, whose pager index is 1, so the position the preview
        // receives counts from one.
        assertEquals(1, pager.getCurrentItem());
    }
}
