/*
 * Keeps path points in the order they are added: moveTo and secondBesselCurveTo each append one
 * PathPoint to the same list.
 */
package com.example.housinginformation.zfh_android.AnimatorPath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The points of a path for ObjectAnimator.ofObject with a PathEvaluator.
 */
public class AnimatorPath {
    private List<PathPoint> mPoints = new ArrayList<>();

    public void moveTo(float x, float y) {
        mPoints.add(PathPoint.moveTo(x, y));
    }

    public void secondBesselCurveTo(float c0X, float c0Y, float x, float y) {
        mPoints.add(PathPoint.secondBesselCurveTo(c0X, c0Y, x, y));
    }

    /**
     * Returns the live list itself, so points added later show through it and callers can change
     * it.
     */
    public Collection<PathPoint> getPoints() {
        return mPoints;
    }
}
