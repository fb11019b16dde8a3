/*
 * Colour helpers on packed ARGB ints: darkening by a fixed factor and a lightness test.
 */
package app.download;

import android.graphics.Color;

/**
 * @Description: 颜色工具类
 */
public class ColorUtils {
    /**
     * 加深一个颜色（各颜色分量取80%）
     */
    public static int darkenColor(int color) {
        // Alpha is kept, and each channel is scaled and truncated, so red 200 becomes 160.
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * 0.8f),
                (int) (Color.green(color) * 0.8f),
                (int) (Color.blue(color) * 0.8f));
    }

    /**
     * 是否为一个浅色颜色
     */
    public static boolean isLightColor(int color) {
        // Yellow (255,255,0) weighs about 226, so it counts as light.
        float luminance = (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color));
        return luminance > 180f;
    }
}
