package com.example.housinginformation.zfh_android.Dialog;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;

/**
 * Confirms an update with cancel and ok buttons; HomeActivity dismisses it once the update is
 * answered.
 */
public class UpadataCancleDialog extends CancelOrOkDialog {

    public UpadataCancleDialog(Context context, String message) {
        super(context, message, R.layout.dialog_upadata_cancle);
    }
}
