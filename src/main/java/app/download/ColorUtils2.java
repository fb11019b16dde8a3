/*
 * Color helpers: a linear blend of two colors' red, green and blue channels, and a two-state
 * ColorStateList for selected versus default.
 */
package app.download;

import android.content.res.ColorStateList;
import android.graphics.Color;

/**
 * 颜色值计算工具
 */


public class ColorUtils2 {

    /**Blends source and target colors with specific ratio value*/
    public static int blendColors(int from, int to, float ratio) {
        final int startR = Color.red(from);
        final int startB = Color.blue(from);
        final int startG = Color.green(from);
        final int endR = Color.red(to);
        final int endB = Color.blue(to);
        final int endG = Color.green(to);

        // Alpha is always 255, so both inputs lose their alpha, and each channel is rounded by
        // adding 0.5; for example, red 0 to 255 at ratio 0.5 gives (int)(127.5 + 0.5) = 128.
        return Color.argb(
                255,
                (int) (startR + ((endR - startR) * ratio + 0.5)),
                (int) (startG + ((endG - startG) * ratio + 0.5)),
                (int) (startB + ((endB - startB) * ratio + 0.5)));
    }
    /**Creates color state list based on selected and default values*/
    public static ColorStateList createColorStateList(int defaultColor, int selectedColor){
        int[][] states = new int[2][];
        int colors[] = new int[2];

        // The selected entry must come first because ColorStateList uses the first state set that
        // matches; the empty set at the end matches anything and acts as the default.
        states[0] = new int[]{android.R.attr.state_selected};
        colors[0] = selectedColor;

        states[1] = new int[]{ };
        colors[1] = defaultColor;

        return new ColorStateList(states, colors);
    }
}
