/*
 * Builds a dialog without a title from a layout, puts the message into its text view and wires the
 * cancel and ok buttons to cancel() and ok(). Subclasses pass their own layout, which must contain
 * the same three ids or the lookups fail.
 */
package com.example.housinginformation.zfh_android.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.R;

/**
 * A message with a cancel and an ok button. Callers override ok() (calling super.ok() to close)
 * and cancel().
 */
public class CancelOrOkDialog extends Dialog {

    public CancelOrOkDialog(Context context, String message) {
        this(context, message, R.layout.dialog_cancel_or_ok);
    }

    protected CancelOrOkDialog(Context context, String message, int layoutId) {
        super(context);
        // Must come before setContentView, because Android rejects a window feature request once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        // Replaces the default window background with a transparent one, so only the layout's
        // views are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through ok(), so a subclass override runs when the button is pressed.
                ok();
            }
        });
    }

    public void ok() {
        dismiss();
    }
}
