package app.download;

/**
 * Encapsulates a 2D point with float type members.
 */

public class FloatPoint {
    /**
     * Fields are public and mutable; a new point starts at (0, 0).
     */
    public float x = 0;
    public float y = 0;

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof FloatPoint))
            return false;
        FloatPoint p = (FloatPoint) o;
        return p.x == x && p.y == y;
    }
}
