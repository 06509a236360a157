package com.example.housinginformation.zfh_android.AnimatorPath;

/**
 * One point of an AnimatorPath: a move to (mX, mY), or a quadratic Bezier curve to it with
 * control point (mControl0X, mControl0Y).
 */
public class PathPoint {
    public static final int MOVE = 0;
    public static final int SECOND_CURVE = 1;

    public float mX;
    public float mY;
    public float mControl0X;
    public float mControl0Y;
    public int mOperation;

    private PathPoint(int operation, float x, float y) {
        mOperation = operation;
        mX = x;
        mY = y;
    }

    private PathPoint(float c0X, float c0Y, float x, float y) {
        this(SECOND_CURVE, x, y);
        mControl0X = c0X;
        mControl0Y = c0Y;
    }

    public static PathPoint moveTo(float x, float y) {
        return new PathPoint(MOVE, x, y);
    }

    public static PathPoint secondBesselCurveTo(float c0X, float c0Y, float x, float y) {
        return new PathPoint(c0X, c0Y, x, y);
    }
}
