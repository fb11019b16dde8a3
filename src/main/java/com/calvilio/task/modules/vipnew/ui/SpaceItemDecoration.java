/*
 * Gives every RecyclerView item the same horizontal gap on both sides and none above or below.
 */
package com.calvilio.task.modules.vipnew.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

  private int  spaceSize;

  public SpaceItemDecoration(int spaceSize) {
    this.spaceSize = spaceSize;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    // With spaceSize 8, adjacent items end up 16 pixels apart, because each item adds 8 on its own
    // side.
    outRect.left = spaceSize;
    outRect.right = spaceSize;
    outRect.bottom = 0;
    outRect.top = 0;
  }

}
