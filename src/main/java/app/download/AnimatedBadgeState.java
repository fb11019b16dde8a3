package app.download;

import android.graphics.drawable.Drawable;

/**
 * 定义状态
 */

public abstract class AnimatedBadgeState {

    private boolean visible;
    private int width;
    private int height;
    private int padding;

    /**
     * No setters are shown, so subclasses or reflection must supply these values.
     */
    private float scale;

    private int translateX;
    private int translateY;

    /**Returns state-associated drawable**/
    public abstract Drawable createDrawable();

    /**Returns badge padding**/
    public int getPadding(){
        return padding;
    }

    /**Returns current badge scale**/
    public float getScale() {
        return scale;
    }

    /**Returns current badge translate by X**/
    public int getTranslateX() {
        return translateX;
    }

    /**Returns current badge translate by Y**/
    public int getTranslateY() {
        return translateY;
    }

    /**Returns width of current badge drawable**/
    public int getWidth(){
        return width;
    }

    /**Returns height of current badge drawable**/
    public int getHeight(){
        return height;
    }

    /**Indicates is this state accompanies with visible badge mode**/
    public boolean isVisible(){
        // isVisible and isHidden are read from separate fields, so a state can report neither or
        // both.
        return visible;
    }

    /**Indicates is this state accompanies with hidden badge mode
     缩放为0且 translateX<=0为hidden*/
    public boolean isHidden(){
        // A scale that is not positive, including NaN, counts as zero; scale 0 with translateX 5
        // is not hidden.
        return !(scale > 0) && translateX <= 0;
    }
}
