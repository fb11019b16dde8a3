package app.download;

/**
 * Factory that builds a badge for a given target width.
 */
public interface BadgeProvider {

    /**Returns specific implementation of {@link Badge}**/
    Badge createBadge(int targetWidth);
}
