package com.example.housinginformation.zfh_android.AnimatorPath;

import android.animation.TypeEvaluator;

/**
 * Moves from startValue to endValue: straight for a move, along the quadratic Bezier curve
 * B(t) = (1-t)^2 P0 + 2t(1-t) C + t^2 P1 for a curve.
 */
public class PathEvaluator implements TypeEvaluator<PathPoint> {

    @Override
    public PathPoint evaluate(float t, PathPoint startValue, PathPoint endValue) {
        float x;
        float y;
        if (endValue.mOperation == PathPoint.SECOND_CURVE) {
            float u = 1 - t;
            x = u * u * startValue.mX + 2 * t * u * endValue.mControl0X + t * t * endValue.mX;
            y = u * u * startValue.mY + 2 * t * u * endValue.mControl0Y + t * t * endValue.mY;
        } else {
            x = startValue.mX + t * (endValue.mX - startValue.mX);
            y = startValue.mY + t * (endValue.mY - startValue.mY);
        }
        return PathPoint.moveTo(x, y);
    }
}
