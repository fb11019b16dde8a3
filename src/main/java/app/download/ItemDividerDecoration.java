/*
 * Supplies RecyclerView item dividers through the Y_DividerItemDecoration library. Each item gets
 * a bottom line with the configured color, width and start and end offsets, except positions 0 and
 * 1, which get no line unless showEdges is set. The setters only change fields, so new values
 * apply to later getDivider calls.
 */
package app.download;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

public class ItemDividerDecoration extends com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration {

    boolean showEdges = false;
    int color = Color.GRAY;
    float width = 1;
    int startOffset = 0;
    int endOffset = 0;

    public ItemDividerDecoration(Context context) {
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
        if(!showEdges && (position == 0 || position == 1)){
            // A builder with no sides set yields a divider that draws nothing.
            return new com.yanyusong.y_divideritemdecoration.Y_DividerBuilder().create();
        }
        return new com.yanyusong.y_divideritemdecoration.Y_DividerBuilder().setBottomSideLine(true,
                color,
                width,
                startOffset,
                endOffset)
                .create();
    }
}
