package app.download;

/**
 * Setters that restyle the current badge; stroke width and color are set together.
 */
public interface BadgeView {

    /**Sets new text size to current badge**/
    void setBadgeTextSize(float badgeTextSize);

    /**Sets new text color to current badge**/
    void setBadgeTextColor(int badgeTextColor);

    /**Sets new background color to current badge**/
    void setBadgeBackgroundColor(int badgeBackgroundColor);

    /**Sets new stroke properties to current badge**/
    void setBadgeStroke(int width, int color);
}
