/*
 * Page transformer that slides a page by its own width times the position, and scales and fades it
 * around its center. transformOut shrinks and fades as the position grows; transformIn uses one
 * plus the position. transformPage adds nothing further.
 */
package app.download;

import android.support.v4.view.ViewCompat;
import android.view.View;

public class ZoomPageTransformer extends BaseTransformer {
    @Override
    public void transformPage(View view, float position) {
        // no transform besides the in/out ones
    }

    @Override
    public void transformOut(View view, float position) {
        // For a page 400 wide at position 0.25, translation is -100 and scale and alpha are both
        // 0.75.
        ViewCompat.setTranslationX(view, -view.getWidth() * position);
        ViewCompat.setPivotX(view, view.getWidth() * 0.5f);
        ViewCompat.setPivotY(view, view.getHeight() * 0.5f);
        ViewCompat.setScaleX(view, 1 - position);
        ViewCompat.setScaleY(view, 1 - position);
        ViewCompat.setAlpha(view, 1 - position);
    }

    @Override
    public void transformIn(View view, float position) {
        // At position -0.25 the translation is +100 for a page 400 wide, and scale and alpha are
        // 0.75; at -1 both reach 0.
        ViewCompat.setTranslationX(view, -view.getWidth() * position);
        ViewCompat.setPivotX(view, view.getWidth() * 0.5f);
        ViewCompat.setPivotY(view, view.getHeight() * 0.5f);
        ViewCompat.setScaleX(view, 1 + position);
        ViewCompat.setScaleY(view, 1 + position);
        ViewCompat.setAlpha(view, 1 + position);
    }

}
