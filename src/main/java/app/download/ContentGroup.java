/*
 * Groups a list of child content nodes under one optional animated transform, then draws them,
 * combines their paths and bounds, and resolves key paths through them. Construction builds the
 * children from content models and takes the first TransformHolder it finds. It registers that
 * transform's animations with the layer and listens to them, so a transform change reaches
 * invalidate and redraws the drawable. Drawing, path building and bounds all walk the children
 * from last to first, so the last list entry is handled first. The matrix, path and rect fields
 * are scratch state reused by getPath, draw and updateBounds, so those calls must not overlap.
 */
package app.download;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements DrawingContent, PathContent, BaseAnimation.AnimationListener,
    KeyPathElement {
  /**
   * Scratch matrix shared by getPath, draw, updateBounds and getTransformationMatrix; each of them
   * overwrites it before use.
   */
  private final Matrix matrix = new Matrix();
  private final Path path = new Path();
  private final RectF rect = new RectF();
  private final String name;
  private final LottieDrawable drawable;
  private final List<TreeNode> contents;
  /**
   * Filled on the first call to getPathContents and reused afterwards.
   */
  @Nullable private List<PathContent> pathContents;
  @Nullable private Transform transformAnimation;

  /**
   * Converts each model with toContent and drops any that return null, so the result can be
   * shorter than the model list.
   */
  private static List<TreeNode> contentsFromModels(
                                                   LottieDrawable drawable, Layer layer, List<ContentModel> contentModels) {
    List<TreeNode> contents = new ArrayList<>(contentModels.size());
    for (int i = 0; i < contentModels.size(); i++) {
      ContentModel contentModel = contentModels.get(i);
      TreeNode content = contentModel.toContent(drawable, layer);
      if (content != null) {
        contents.add(content);
      }
    }
    return contents;
  }

  /**
   * Returns the first model that is a TransformHolder, or null when none is present; any later
   * holders are ignored.
   */
  @Nullable
  static TransformHolder findTransform(List<ContentModel> contents) {
    for (int i = 0; i < contents.size(); i++) {
      ContentModel content = contents.get(i);
      if (content instanceof TransformHolder) {
        return (TransformHolder) content;
      }
    }
    return null;
  }

  ContentGroup(LottieDrawable drawable, Layer layer, String name, List<TreeNode> contents,
               @Nullable TransformHolder transform) {
    this.name = name;
    this.drawable = drawable;
    this.contents = contents;

    if (transform != null) {
      transformAnimation = transform.getTransform();
      transformAnimation.addAnimationsToLayer(layer);
      transformAnimation.addListener(this);
    }

    // Trim paths are gathered from the end of the list backward. Each one is then given an
    // iterator positioned past the last element of the full contents list. For contents [A, Trim,
    // B], the trim gets an iterator that starts after B.
    List<TrimPathContent> trimPathContentsToScan = new ArrayList<>();
    for (int i = contents.size() - 1; i >= 0; i--) {
      TreeNode content = contents.get(i);
      if (content instanceof TrimPathContent) {
        trimPathContentsToScan.add((TrimPathContent) content);
      }
    }
    for (int i = trimPathContentsToScan.size() - 1; i >= 0; i--) {
      TrimPathContent trimPath = trimPathContentsToScan.get(i);
      trimPath.setContents(contents.listIterator(contents.size()));
    }
  }

  public ContentGroup(LottieDrawable drawable, Layer layer, ContentGroupData contentGroup) {
    this(drawable, layer, contentGroup.getName(),
            contentsFromModels(drawable, layer, contentGroup.getContents()),
            findTransform(contentGroup.getContents()));
  }

  @Override
  public void invalidate() {
    drawable.invalidateSelf();
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void merge(List<TreeNode> contentsBefore,
                    List<TreeNode> contentsAfter) {

    // Each child is merged with everything before the group plus the children already visited,
    // with the lower-index children as its "after" list. For contents [A, B, C], C gets (before,
    // [A, B]), then B gets (before + [C], [A]), then A gets (before + [C, B], []).
    List<TreeNode> myContentsBefore = new ArrayList<>(contentsBefore.size() + contents.size());
    myContentsBefore.addAll(contentsBefore);
    for (int i = contents.size() - 1; i >= 0; i--) {
      TreeNode content = contents.get(i);
      content.merge(myContentsBefore, contents.subList(0, i));
      myContentsBefore.add(content);
    }
  }

  List<PathContent> getPathContents() {
    if (pathContents == null) {
      pathContents = new ArrayList<>();
      for (int i = 0; i < contents.size(); i++) {
        TreeNode content = contents.get(i);
        if (content instanceof PathContent) {
          pathContents.add((PathContent) content);
        }
      }
    }
    return pathContents;
  }

  /**
   * Returns the transform's own matrix when there is one; otherwise it returns the scratch matrix
   * reset to identity.
   */
  Matrix getTransformationMatrix() {
    if (transformAnimation != null) {
      return transformAnimation.getMatrix();
    }
    matrix.reset();
    return matrix;
  }

  @Override
  public Path getPath() {
    // The result is the union of every PathContent child's path, each mapped through the group
    // transform, or through identity when there is no transform.
    matrix.reset();

    if (transformAnimation != null) {
      matrix.set(transformAnimation.getMatrix());
    }

    path.reset();

    for (int i = contents.size() - 1; i >= 0; i--) {
      TreeNode content = contents.get(i);
      if (content instanceof PathContent) {
        path.addPath(((PathContent) content).getPath(), matrix);
      }
    }

    return path;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {

    // When a transform is present, opacity is read as a percentage and scales the parent alpha.
    // For example, opacity 50 with parentAlpha 200 gives 50/100 * 200/255 * 255, roughly 100 after
    // truncation to int.
    matrix.set(parentMatrix);

    int alpha = parentAlpha;
    if (transformAnimation != null) {
      // preConcat maps child coordinates through the group transform before the parent matrix.
      matrix.preConcat(transformAnimation.getMatrix());

      int layerAlpha = (Integer) transformAnimation.getOpacity().getValue();

      alpha = (int) (layerAlpha / 100f * alpha / 255f * 255f);
    }

    for (int i = contents.size() - 1; i >= 0; i--) {
      Object content = contents.get(i);
      if (content instanceof DrawingContent) {
        ((DrawingContent) content).draw(canvas, matrix, alpha);
      }
    }

  }

  @Override
  public void updateBounds(RectF outBounds, Matrix parentMatrix) {

    matrix.set(parentMatrix);

    if (transformAnimation != null) {
      matrix.preConcat(transformAnimation.getMatrix());
    }

    // Each child writes its bounds into rect, and outBounds grows to their union. If outBounds
    // starts empty, the first child's rect replaces it; otherwise the caller's starting bounds are
    // part of the union. For example, child rects (0,0,10,10) and (5,5,20,8) give (0,0,20,10).
    rect.set(0, 0, 0, 0);

    for (int i = contents.size() - 1; i >= 0; i--) {
      TreeNode content = contents.get(i);
      if (content instanceof DrawingContent) {
        ((DrawingContent) content).updateBounds(rect, matrix);
        if (outBounds.isEmpty()) {
          outBounds.set(rect);
        } else {
          outBounds.set(
              Math.min(outBounds.left, rect.left),
              Math.min(outBounds.top, rect.top),
              Math.max(outBounds.right, rect.right),
              Math.max(outBounds.bottom, rect.bottom));
        }
      }
    }

  }

  @Override
  public void resolveKeyPath(
                             KeyPath keyPath, int depth,
                             List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    // The search below this group stops when its name does not match the key at this depth.
    if (!keyPath.matchesKey(getName(), depth)) {
      return;
    }

    // Even with an empty content name we should add it.
    if (!"__container".equals(getName())) {
      // Reached only for names other than "__container". Such a group adds no key segment and is
      // never added as a result itself, but its children are still searched below.
      currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

      if (keyPath.fullyResolves(getName(), depth)) {
        accumulator.add(currentPartialKeyPath.resolve(this));
      }
    }

    if (keyPath.hasMoreKeys(getName(), depth)) {
      // depth advances by the key path's increment for this name before the children are searched
      // with the extended partial path.
      depth += keyPath.getIncrement(getName(), depth);
      for (int i = 0; i < contents.size(); i++) {
        TreeNode child = contents.get(i);
        if (child instanceof KeyPathElement) {
          ((KeyPathElement) child)
              .resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
        }
      }
    }
  }

  @Override
  public <T> void addValueCallback(
                                   T property, @Nullable ValueCallback<T> callback) {
    // Value callbacks only reach the transform; a group without a transform ignores them.
    if (transformAnimation != null) {
      transformAnimation.addValueCallback(property, callback);
    }
  }
}
