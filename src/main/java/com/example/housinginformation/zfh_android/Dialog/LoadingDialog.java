/*
 * Builds a spinner dialog with no title, a transparent background and no dimming, which a touch
 * outside cannot close.
 */
package com.example.housinginformation.zfh_android.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.example.housinginformation.zfh_android.R;

/**
 * A spinner shown while a screen waits for its data.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A dim amount of zero leaves the screen behind at full brightness.
        getWindow().setDimAmount(0f);
        // Back can still cancel it, because only touches outside are ignored.
        setCanceledOnTouchOutside(false);
    }
}
