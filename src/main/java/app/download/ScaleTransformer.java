package app.download;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Page transform that scales pages around their centre and keeps them fixed in place.
 */
public class ScaleTransformer extends BaseTransformer {

    @Override
    public void onOtherPage(View page, float position) {
    }

    // Shrinks the page as it moves out to the left and hides it near the end
    @Override
    public void onLeftPage(View page, float position) {
        // Cancels the horizontal scroll offset, so the page stays in place while it shrinks.
        ViewCompat.setTranslationX(page, -page.getWidth() * position);
        ViewCompat.setPivotX(page, page.getWidth() *0.5f);
        ViewCompat.setPivotY(page, page.getHeight() *0.5f);
        // The position runs from 0 down to -1. At -0.5 the scale is 0.5, and at -1 it is 0.
        float scale = position + 1;
        ViewCompat.setScaleX(page, scale);
        ViewCompat.setScaleY(page, scale);
        // Below -0.95 the page is fully hidden rather than left as a tiny speck.
        if (position < -0.95f) {
            ViewCompat.setAlpha(page, 0.0f);
        } else {
            ViewCompat.setAlpha(page, 1);
        }

    }

    // Shrinks the page as it moves out to the right and hides it near the end
    @Override
    public void onRightPage(View page, float position) {
        // Cancels the horizontal scroll offset, so the page stays in place while it shrinks.
        ViewCompat.setTranslationX(page, -page.getWidth() * position);
        ViewCompat.setPivotX(page, page.getWidth() *0.5f);
        ViewCompat.setPivotY(page, page.getHeight() *0.5f);
        // The position runs from 0 up to 1. At 0.3 the scale is 0.7, and at 1 it is 0.
        float scale = 1.0f - position;
        ViewCompat.setScaleX(page, scale);
        ViewCompat.setScaleY(page, scale);
        // Above 0.95 the page is fully hidden, mirroring the left side.
        if (position > 0.95f) {
            ViewCompat.setAlpha(page, 0.0f);
        } else {
            ViewCompat.setAlpha(page, 1);
        }
    }
}
