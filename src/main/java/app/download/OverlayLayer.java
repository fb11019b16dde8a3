/*
 * A TreeNode that can take new bounds and draw onto a Canvas, receiving its parent's matrix and
 * alpha.
 */
package app.download;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface OverlayLayer extends TreeNode {

    void updateBounds(RectF newBoudns, Matrix parentMatrix);

    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

}
