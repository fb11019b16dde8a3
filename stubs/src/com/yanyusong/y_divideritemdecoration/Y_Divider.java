package com.yanyusong.y_divideritemdecoration;

/**
 * Stand-in for Y_DividerItemDecoration's Y_Divider (not served): the lines drawn above and below
 * one item; null means no line.
 */
public class Y_Divider {

    static class Line {
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        Line(int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }

    final Line top;
    final Line bottom;

    Y_Divider(Line top, Line bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
