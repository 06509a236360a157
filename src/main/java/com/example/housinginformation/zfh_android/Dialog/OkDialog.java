package com.example.housinginformation.zfh_android.Dialog;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;

/**
 * Asks whether to leave without saving; ok() confirms, cancel() stays.
 */
public class OkDialog extends CancelOrOkDialog {

    public OkDialog(Context context, String message) {
        super(context, message, R.layout.dialog_ok);
    }
}
