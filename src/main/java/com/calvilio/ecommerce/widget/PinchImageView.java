/*
 * An image view that passes its touch events through a ScaleGestureDetector. Each scale step
 * multiplies a kept Matrix around the fingers' focus point and applies it as the image matrix.
 */
package com.calvilio.ecommerce.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An image shown whole that two fingers zoom.
 */
public class PinchImageView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;

    public PinchImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // On the first pinch the image matrix as currently shown is copied before the
                // scale type becomes MATRIX. Zooming therefore starts from the image as it was
                // displayed instead of jumping to an unscaled matrix.
                if (getScaleType() != ScaleType.MATRIX) {
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Scale factors compound: two steps of 1.1 give 1.21 overall, centred on each
                // step's focus point.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The detector only watches the events; the return value still comes from the normal image
        // view touch handling.
        return super.onTouchEvent(event);
    }
}
