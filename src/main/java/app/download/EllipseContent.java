/*
 * Supplies an ellipse outline as a Path for Lottie shape rendering, driven by keyframe animations
 * for size and position. The constructor registers both animations with the layer and listens to
 * them. Any value change marks the cached path stale and asks the drawable to redraw, and getPath
 * rebuilds the path only when it is stale. setContents picks up preceding merge-paths content in
 * simultaneous mode, and that content is applied to every rebuilt path.
 */
package app.download;

import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import java.util.List;

public class EllipseContent implements Content, PathContent, KeyframeAnimation.AnimationListener {
    private final Path path = new Path();
    private final String name;
    private final LottieDrawable lottieDrawable;
    private final KeyframeAnimation<?, PointF> size;
    private final KeyframeAnimation<?, PointF> position;
    private final EllipseShape shapeData;

    /**
     * This is false until the first getPath and after every animation change; true means path
     * matches the current size and position.
     */
    private boolean pathValid;

    @Nullable private MergePaths mergePaths;

    public EllipseContent(LottieDrawable lottieDrawable, Layer layer, EllipseShape ellipseShape) {
        this.name = ellipseShape.getName();
        this.lottieDrawable = lottieDrawable;
        this.size = ellipseShape.getSize().createAnimation();
        this.position = ellipseShape.getPosition().createAnimation();
        this.shapeData = ellipseShape;

        layer.addAnimation(this.size);
        layer.addAnimation(this.position);

        this.size.addUpdateListener(this);
        this.position.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    private void invalidate() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        // Only contents before this shape are checked. If several qualify, each gets this object
        // as a listener, but the last one is the one kept and applied.
        for (int i = 0; i < contentsBefore.size(); i++) {
            TreeNode content = contentsBefore.get(i);
            if (content instanceof MergePaths) {
                MergePaths mergePaths = (MergePaths) content;
                if (mergePaths.getMode() == MergePathsMode.Mode.Simultaneously) {
                    this.mergePaths = mergePaths;
                    this.mergePaths.addListener(this);
                }
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // Size holds the full width and height, so the ellipse spans half of each on either side
        // of the origin before it is moved.
        PointF size = this.size.getValue();
        float halfWidth =  size.x / 2f;
        float halfHeight = size.y / 2f;

        // Each control point sits 0.55228 of its half-axis away, the usual factor for
        // approximating a quarter ellipse with one cubic curve. For a size of 100×60 this gives
        // halfWidth 50, halfHeight 30, cx 27.614 and cy 16.5684.
        float cx =  halfWidth * 0.55228f;
        float cy =  halfHeight * 0.55228f;
        path.reset();

        // Both branches start at the top point. In screen coordinates the normal branch goes
        // right, bottom and then left, and the reversed branch goes left, bottom and then right,
        // which flips the winding direction.
        if (shapeData.isReversed()) {
            path.moveTo(0f, -halfHeight);
            path.cubicTo(0f - cx, -halfHeight, -halfWidth, 0f - cy, -halfWidth, 0f);
            path.cubicTo(-halfWidth, 0f + cy, 0f - cx, halfHeight, 0f, halfHeight);
            path.cubicTo(0f + cx, halfHeight, halfWidth, 0f + cy, halfWidth, 0f);
            path.cubicTo(halfWidth, 0f - cy, 0f + cx, -halfHeight, 0f, -halfHeight);
        } else {
            path.moveTo(0f, -halfHeight);
            path.cubicTo(0f + cx, -halfHeight, halfWidth, 0f - cy, halfWidth, 0f);
            path.cubicTo(halfWidth, 0f + cy, 0f + cx, halfHeight, 0f, halfHeight);
            path.cubicTo(0f - cx, halfHeight, -halfWidth, 0f + cy, -halfWidth, 0f);
            path.cubicTo(-halfWidth, 0f - cy, 0f - cx, -halfHeight, 0f, -halfHeight);
        }

        PointF position = this.position.getValue();
        // The shape is built around the origin, so position becomes the ellipse's center.
        path.offset(position.x, position.y);

        path.close();

        PathUtils.applyMergePaths(path, mergePaths);

        pathValid = true;
        return path;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        // Other properties are ignored, and the unchecked casts rely on the caller pairing each of
        // these properties with a PointF callback.
        if (property == LottieProperty.ELLIPSE_SIZE) {
            this.size.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            this.position.setValueCallback((ValueCallback<PointF>) callback);
        }
    }
}
