/*
 * Sets offsets on each grid cell so that gaps between columns come out equal and rows are spaced
 * by the same amount. includeEdge decides whether the outer border also gets the spacing.
 */
package app.download;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge;
    private int spacing;
    private int spanCount;

    /**
     * @param spanCount   列数
     * @param spacing     item间隔
     * @param includeEdge 边缘是否要设置
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        // spanCount must be nonzero, because every offset divides by it.
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取当前item的位置
        int position = parent.getChildAdapterPosition(view);
        //item所在列
        int column = position % spanCount;

        if (includeEdge) {
            // Example with spanCount 3 and spacing 12: the columns get left/right offsets of 12/4,
            // 8/8 and 4/12, so each inner gap is 4+8=12 and both edges are 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            //如果是首行则要设置top
            if (position < spanCount) {
                outRect.top = spacing;
            }
            //所有的item都要设置bottom
            outRect.bottom = spacing;
        } else {
            // Same grid without edges gives 0/8, 4/4 and 8/0, so the inner gaps stay 12 and the
            // outer sides get none.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            //如果不是首行则设置top
            if (position >= spanCount) {
                //设置竖直间距
                outRect.top = spacing;
            }
        }
    }
}
