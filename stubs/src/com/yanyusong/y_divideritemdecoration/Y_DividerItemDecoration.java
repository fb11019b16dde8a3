package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for Y_DividerItemDecoration (not served): a RecyclerView decoration that asks the
 * subclass for each item's divider, leaves room for its top and bottom lines and draws them.
 */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public abstract Y_Divider getDivider(int itemPosition);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Y_Divider divider = getDivider(parent.getChildAdapterPosition(view));
        // Only top and bottom lines get room and are drawn in this stub, while the library's
        // Y_Divider also carries left and right side lines.
        outRect.set(0, divider == null ? 0 : width(divider.top), 0, divider == null ? 0 : width(divider.bottom));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider divider = getDivider(parent.getChildAdapterPosition(child));
            if (divider != null) {
                draw(c, child, divider.top, child.getTop() - width(divider.top));
                draw(c, child, divider.bottom, child.getBottom());
            }
        }
    }

    private void draw(Canvas c, View child, Y_Divider.Line line, int top) {
        if (line == null) {
            return;
        }
        paint.setColor(line.color);
        c.drawRect(child.getLeft() + px(line.startPaddingDp), top, child.getRight() - px(line.endPaddingDp), top + width(line), paint);
    }

    private int width(Y_Divider.Line line) {
        return line == null ? 0 : px(line.widthDp);
    }

    private int px(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
