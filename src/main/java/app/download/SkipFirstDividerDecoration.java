/*
 * Supplies RecyclerView item dividers with the configured color, width and offsets. Positions 0
 * and 1 get an empty divider unless showEdges is true. Fields are read on each getDivider call, so
 * values set later apply to the calls that follow.
 */
package app.download;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

/**
 * Same configuration as ItemDividerDecoration, but the divider is set through setTopSideLine(...)
 * instead of setBottomSideLine(...), so it lands on a different side.
 */
public class SkipFirstDividerDecoration extends com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration {

    boolean showEdges = false;
    int color = Color.GRAY;
    float width = 1;
    int startOffset = 0;
    int endOffset = 0;

    public SkipFirstDividerDecoration(Context context) {
        super(context);
    }

    public void setShowEdges(boolean showEdges) {
        this.showEdges = showEdges;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    @Nullable
    @Override
    public com.yanyusong.y_divideritemdecoration.Y_Divider getDivider(int position) {
        // With the line on top and the first two positions skipped, the first line drawn sits
        // above the item at position 2.
        if(!showEdges && (position == 0 || position == 1)){
            return new com.yanyusong.y_divideritemdecoration.Y_DividerBuilder().create();
        }
        return new com.yanyusong.y_divideritemdecoration.Y_DividerBuilder().setTopSideLine(true,
                color,
                width,
                startOffset,
                endOffset)
                .create();
    }
}
