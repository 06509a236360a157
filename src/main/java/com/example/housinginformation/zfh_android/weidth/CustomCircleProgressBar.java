/*
 * Draws a progress ring inside the largest square that fits within the padding. The four setters
 * change one value each and call invalidate, and onDraw reads the values back on the next frame.
 * No setter checks its value; the drawing code handles a non-positive maximum and progress past
 * the maximum.
 */
package com.example.housinginformation.zfh_android.weidth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: the inside colour is the whole track, the outside colour the arc of progress/max,
 * clockwise from the top.
 */
public class CustomCircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;
    private int insideColor = Color.LTGRAY;
    private int outsideColor = Color.BLUE;
    private float ringWidth;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default ring thickness is 8 dp.
        ringWidth = 8 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        // Round caps give the progress arc rounded ends, so a small progress still shows as a dot.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 200×100 view with no padding, size is 100, left is 50 and top is 0, which centres
        // the square.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // A stroke is centred on its path, so the oval is inset by half the stroke on each side to
        // keep the whole ring inside the square. With an 8 px ring, the square 50,0,150,100
        // becomes the oval 54,4,146,96.
        float half = ringWidth / 2;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(insideColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        // A maximum or progress of zero or below shows only the track. Progress above the maximum
        // is clamped, so it draws a full circle.
        if (maxProgress > 0 && progress > 0) {
            paint.setColor(outsideColor);
            // An angle of 0 is at three o'clock, so −90 starts the arc at twelve, and a positive
            // sweep runs clockwise. 25 of 100 sweeps 90°, from twelve to three.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, paint);
        }
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setInsideColor(int insideColor) {
        this.insideColor = insideColor;
        invalidate();
    }

    public void setOutsideColor(int outsideColor) {
        this.outsideColor = outsideColor;
        invalidate();
    }
}
