/*
 * Interpolates FloatPoint values along an L-shaped path for property animations: one axis moves
 * during the first half of the animation and the other during the second half, and which axis goes
 * first depends on whether x increases.
 */
package app.download;

public class SplitPointEvaluator extends PointEvaluatorBase{
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (FloatPoint)startValue, (FloatPoint)endValue);
    }

    public FloatPoint interpolate(float fraction, FloatPoint startValue,
                                FloatPoint endValue){
        // one axis moves in the first half of the animation, the other in the second half
        final float xFactor;
        final float yFactor;
        // When x increases, y moves first and x second; otherwise x moves first and y second.
        if(startValue.x < endValue.x){
            // With x increasing at fraction 0.25, yFactor is 0.5 and xFactor is 0; at 0.75,
            // yFactor is 1 and xFactor is 0.5.
            yFactor = ((1 - (2 * fraction)) < 0) ?
                    1 : (2 * fraction);
            xFactor = (((2 * fraction) - 1) < 0) ?
                    0 : ((2 * fraction) - 1);
        }else{
            xFactor = ((1 - (2 * fraction)) < 0) ?
                    1 : (2 * fraction);
            yFactor = (((2 * fraction) - 1) < 0) ?
                    0 : ((2 * fraction) - 1);
        }
        final float x = startValue.x + xFactor *
                (endValue.x - startValue.x);
        final float y = startValue.y + yFactor *
                (endValue.y - startValue.y);
        FloatPoint point = new FloatPoint();
        point.x = x;
        point.y = y;
        return point;
    }
}
