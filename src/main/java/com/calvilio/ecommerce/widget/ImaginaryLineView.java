/*
 * Draws one dashed line along the view's top or left edge. The line runs across the width when the
 * view is wider than it is tall, and down the height otherwise. The size is captured in
 * onSizeChanged. The paint and dash effect are built at construction, and setLineAttribute
 * replaces them and redraws. The defaults are white, 1dp wide, with dashes 8 pixels on and 4
 * pixels off.
 */
package com.calvilio.ecommerce.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * <p/>
 * 对类的功能的描述:实现一条实线转虚线的View
 * <p/>
 */
public class ImaginaryLineView extends View {

    private Paint paint;
    private PathEffect dashEffect;
    private Path path;
    private int lineColor = 0xffffffff;
    private Context context;

    private int viewWidth; //view的宽度
    private int viewHeight; //view的高度


    public ImaginaryLineView(Context context) {
        this(context, null);
    }


    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as the default style attribute to the full constructor.
        this(context, attrs, -1);
    }

    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs, int defStyleAt) {
        super(context, attrs, defStyleAt);
        this.context = context;
        initPaint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * 简介:初始化画笔和画笔相关的东西
     */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE); //设置这个画笔是画线
        paint.setColor(lineColor);
        paint.setStrokeWidth(dpToPx(context, 1));
        path = new Path(); //虚线
        // The intervals are raw pixels and are not scaled by density, unlike the stroke width.
        dashEffect = new DashPathEffect(new float[]{8, 4}, 0); //画虚线
    }

    public void setLineAttribute(@ColorInt int lineColor,
                                 float strokeWidth, float[] dashPattern) {
        // A colour of 0 keeps the current default colour, so fully transparent black cannot be set
        // through this method.
        lineColor = lineColor == 0 ? this.lineColor : lineColor;
        // A width of 0 becomes 1dp; any other width is taken in dp.
        strokeWidth = strokeWidth == 0 ? 1 : strokeWidth;
        // A null pattern falls back to 4 pixels on and 2 off, which is finer than the 8 and 4 used
        // at construction.
        dashPattern = dashPattern == null ? new float[]{4, 2} : dashPattern;

        dashEffect = new DashPathEffect(dashPattern, 0);
        paint.setStrokeWidth(dpToPx(context, strokeWidth));
        paint.setColor(lineColor);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        path.reset();
        // The path lies on the view's edge, so half of the stroke width falls outside the view and
        // is clipped.
        path.moveTo(0, 0);
        // A square view, for example 10 by 10, takes the vertical branch.
        if (viewWidth > viewHeight) { //如果宽比较高，这个view就是一个横线
            path.lineTo(viewWidth, 0);
        } else { //否则这个view就是一个竖线
            path.lineTo(0, viewHeight);
        }

        paint.setPathEffect(dashEffect);
        canvas.drawPath(path, paint);
    }

    /**
     * dp转换成px
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 1dp at density 2.75 gives 2.75 + 0.5 = 3.25,
        // which truncates to 3.
        return (int) (dpValue * scale + 0.5f);
    }

}
