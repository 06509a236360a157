/*
 * A TextView that switches between a folded form limited to three lines with an end ellipsis and a
 * full form without a limit. Each tap on the view switches form, and setContent always resets to
 * folded.
 */
package com.example.housinginformation.zfh_android.weidth;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the first lines of its content and expands to all of it on a tap; another tap folds it.
 */
public class ShowMoreTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 3;
    private boolean expanded;

    public ShowMoreTextView(Context context) {
        this(context, null);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                fold();
            }
        });
    }

    public void setContent(String content) {
        // New text always starts folded, even if the view was expanded before.
        expanded = false;
        setText(content);
        fold();
    }

    private void fold() {
        // Integer.MAX_VALUE lines removes the limit. The ellipsis is cleared when expanded so the
        // full text is not cut off.
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
