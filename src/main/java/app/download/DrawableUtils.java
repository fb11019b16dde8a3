/*
 * Builds rounded solid-colour drawables and combines them into press-aware StateListDrawables for
 * buttons. The pressed variant can be derived by darkening the base colour through ColorUtils.
 */
package app.download;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * @Description: Drawable工具类
 */
public class DrawableUtils {

    /**
     * 创建圆角Drawable
     */
    public static GradientDrawable createRoundedDrawable(int corner, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(corner);
        drawable.setColor(color);
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        return drawable;
    }

    /**
     * 创建 selector
     */
    public static StateListDrawable createStateDrawable(Drawable pressed, Drawable enable) {
        StateListDrawable sd = new StateListDrawable();
        // StateListDrawable picks the first entry whose states all match, so the pressed entry
        // must come before the plain enabled one or it would never show.
        sd.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressed);
        sd.addState(new int[]{android.R.attr.state_enabled}, enable);
        // The empty state set matches anything left, which here means the not-enabled case; it is
        // drawn grey with a fixed radius of 10 regardless of the corner argument.
        sd.addState(new int[]{}, createRoundedDrawable(10, Color.GRAY));
        return sd;
    }

    public static StateListDrawable createButtonDrawable(int corner, int pressedColor, int enabledColor) {
        return createStateDrawable(
                createRoundedDrawable(corner, pressedColor),
                createRoundedDrawable(corner, enabledColor)
        );
    }

    /**
     * 创建一个StateListDrawable，pressed使用darkenColor
     */
    public static StateListDrawable createPressedButtonDrawable(int corner, int baseColor) {
        int pressedColor = ColorUtils.darkenColor(baseColor);
        return createButtonDrawable(corner, pressedColor, baseColor);
    }
}
