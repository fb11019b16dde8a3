/*
 * Interpolates a FloatPoint in a straight line from start to end for property animations, moving
 * both axes together in proportion to the fraction.
 */
package app.download;

public class LinearPointEvaluator extends PointEvaluatorBase{
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be FloatPoint, or the cast throws ClassCastException.
        return interpolate(fraction, (FloatPoint)startValue, (FloatPoint)endValue);
    }
    public FloatPoint interpolate(float fraction, FloatPoint startValue,
                                FloatPoint endValue){
        // For example, from (0, 0) to (10, 20) at fraction 0.25 this gives (2.5, 5); a new point
        // is returned each time and the inputs are left unchanged.
        float x = startValue.x + (endValue.x - startValue.x) * fraction;
        float y = startValue.y + (endValue.y - startValue.y) * fraction;
        FloatPoint point = new FloatPoint();
        point.x = x;
        point.y = y;
        return point;
    }
}
