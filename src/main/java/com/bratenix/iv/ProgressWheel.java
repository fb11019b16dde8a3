/*
 * Draws a circular progress indicator in two modes through one drawing routine. In spinning mode a
 * quarter arc travels round the ring: onDraw advances angle and schedules the next frame itself.
 * Setting any progress ends that mode and draws a fixed arc from twelve o'clock. Colors, stroke
 * widths and text size only change the paints, and the change shows on the next draw.
 */
package com.bratenix.iv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A ring with a progress arc (0 to 100); while spinning, a quarter arc turns by spinSpeed degrees
 * a frame. At 100 the wheel stops and hides.
 */
public class ProgressWheel extends View implements ProgressControl {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private final RectF bounds = new RectF();
    private int progress;
    private String text = "";
    /**
     * Degrees added per frame; it is zero until setSpinSpeed is called, so until then the arc
     * stays still.
     */
    private float spinSpeed;
    /**
     * Start of the spinning arc in degrees, kept from 0 to below 360 while spinSpeed is positive.
     */
    private float angle;
    /**
     * True from startSpinning until the next setProgress; while it holds, onDraw keeps requesting
     * frames.
     */
    private boolean spinning;

    public ProgressWheel(Context context) {
        super(context);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setStyle(Paint.Style.STROKE);
        // Centre alignment lets onDraw pass the view's horizontal middle as the text's x.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void startSpinning() {
        spinning = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets by half the thicker stroke so the ring's outer edge stays inside the view; with
        // widths 4 and 10 the inset is 5.
        float inset = Math.max(backgroundPaint.getStrokeWidth(), frontPaint.getStrokeWidth()) / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, backgroundPaint);
        if (spinning) {
            // Subtracting 90 starts the arc at twelve o'clock, since Canvas measures angles from
            // three o'clock.
            canvas.drawArc(bounds, angle - 90, 90, false, frontPaint);
            angle = (angle + spinSpeed) % 360;
            // Schedules the next animation frame; the chain stops once spinning is false.
            postInvalidateOnAnimation();
        } else {
            // The sweep is progress percent of a full turn, so 25 gives 90 degrees clockwise from
            // the top.
            canvas.drawArc(bounds, -90, progress * 360 / 100f, false, frontPaint);
        }
        // Centres the baseline vertically: with ascent -30 and descent 8, (h + 30 - 8) / 2 puts
        // the baseline 11 below the middle.
        canvas.drawText(text, getWidth() / 2f, (getHeight() - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        // Any progress value ends spinning, so the fixed arc shows at the next draw.
        spinning = false;
        if (progress >= 100) {
            // The view leaves the layout and stays gone until its visibility is set again, even if
            // progress drops later.
            setVisibility(GONE);
        }
        invalidate();
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public void setBackgroundCircleColor(int backgroundCircleColor) {
        // Paint setters do not invalidate, so a color change shows at the next redraw.
        backgroundPaint.setColor(backgroundCircleColor);
    }

    @Override
    public int getBackgroundCircleColor() {
        return backgroundPaint.getColor();
    }

    @Override
    public int getFrontCircleColor() {
        return frontPaint.getColor();
    }

    @Override
    public void setFrontCircleColor(int progressColor) {
        frontPaint.setColor(progressColor);
    }

    @Override
    public int getFrontCircleWidth() {
        return (int) frontPaint.getStrokeWidth();
    }

    public void setFrontCircleWidth(int width) {
        frontPaint.setStrokeWidth(width);
    }

    @Override
    public int getBackgroundCircleWidth() {
        return (int) backgroundPaint.getStrokeWidth();
    }

    @Override
    public void setBackgroundCircleWidth(int barWidth) {
        backgroundPaint.setStrokeWidth(barWidth);
    }

    @Override
    public void setText(String text) {
        // Null is stored as empty text, so drawText always gets a string.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
    }

    @Override
    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
    }

    @Override
    public void setSpinSpeed(float spinSpeed) {
        this.spinSpeed = spinSpeed;
    }
}
