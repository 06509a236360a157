/*
 * Wraps an inflated SeekBar and a label TextView. A listener relabels the bar on every progress
 * change. moveLabel centres the label over the thumb. It needs real sizes, so it does nothing
 * before layout and onLayout calls it again once sizes exist.
 */
package com.example.housinginformation.zfh_android.weidth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.R;

/**
 * The down-payment slider: a SeekBar of 33 steps with the amount in 万 shown above its thumb.
 * Steps 0-12 go by 5 (0..60), 13-26 by 10 (..200), 27-32 by 50 (..500), as OneActivity and
 * DownPayMent read getProgress(). setValue(v) puts the thumb on step v + 1, the inverse that
 * DownPayMent computes from a saved amount.
 */
public class SeekBarIndicated extends LinearLayout {
    /**
     * 32 is the highest step, so the bar has 33 positions, 0 to 32.
     */
    private static final int MAX = 32;
    private SeekBar seekBar;
    private TextView tvValue;

    public SeekBarIndicated(Context context) {
        this(context, null);
    }

    public SeekBarIndicated(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is attached to this LinearLayout, so the views it inflates can be found
        // straight away.
        LayoutInflater.from(context).inflate(R.layout.view_seek_bar_indicated, this, true);
        seekBar = findViewById(R.id.seek_bar);
        tvValue = findViewById(R.id.seek_value);
        seekBar.setMax(MAX);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showValue();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        showValue();
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setValue(int value) {
        // The clamp keeps the step within 0..32: setValue(-1) and below give step 0, and
        // setValue(40) gives 32. setValue(12) puts the thumb on step 13, which shows 70万.
        seekBar.setProgress(Math.max(0, Math.min(MAX, value + 1)));
        // setProgress with the current step fires no change callback, so the label is refreshed
        // here directly.
        showValue();
    }

    /**
     * The three bands meet without jumps: step 12 gives 60, step 13 gives 70, step 26 gives 200,
     * step 27 gives 250 and step 32 gives 500.
     */
    private static int amount(int progress) {
        if (progress <= 12)
            return progress * 5;
        if (progress <= 26)
            return progress * 10 - 60;
        return (progress - 26) * 50 + 200;
    }

    private void showValue() {
        tvValue.setText(amount(seekBar.getProgress()) + "万");
        moveLabel();
    }

    private void moveLabel() {
        // Before the first layout the bar has no width and the thumb has no bounds yet; onLayout
        // repeats the call later.
        if (seekBar.getWidth() == 0 || seekBar.getThumb() == null) {
            return;
        }
        // Thumb bounds are measured inside the bar's padding and shifted by the thumb offset.
        // Adding the bar's left edge moves the point into this layout's coordinates, and
        // subtracting half the label width centres the label on the thumb.
        float x = seekBar.getLeft() + seekBar.getPaddingLeft() - seekBar.getThumbOffset() + seekBar.getThumb().getBounds().centerX()
                - tvValue.getWidth() / 2f;
        // The clamp keeps the label inside this view at both ends. The label's own left is
        // subtracted because a translation is relative to where layout placed it.
        tvValue.setTranslationX(Math.max(0, Math.min(getWidth() - tvValue.getWidth(), x)) - tvValue.getLeft());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        moveLabel();
    }
}
