package com.yanyusong.y_divideritemdecoration;

/**
 * Stand-in for Y_DividerItemDecoration's Y_DividerBuilder (not served): sets the top and bottom
 * lines of an item's divider.
 */
public class Y_DividerBuilder {

    private Y_Divider.Line top;
    private Y_Divider.Line bottom;

    public Y_DividerBuilder setTopSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        top = isHave ? new Y_Divider.Line(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        bottom = isHave ? new Y_Divider.Line(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(top, bottom);
    }
}
