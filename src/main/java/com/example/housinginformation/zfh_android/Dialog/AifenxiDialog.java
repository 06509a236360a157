package com.example.housinginformation.zfh_android.Dialog;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;

/**
 * Asks whether to save the changes; ok() saves, cancel() keeps editing.
 */
public class AifenxiDialog extends CancelOrOkDialog {

    public AifenxiDialog(Context context, String message) {
        super(context, message, R.layout.dialog_aifenxi);
    }
}
