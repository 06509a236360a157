package com.example.housinginformation.zfh_android.weidth;

import android.content.Context;

/**
 * The same transformation as utils.GlideRoundTransform, under the name the list adapters import.
 */
public class GlideRoundTransform extends com.example.housinginformation.zfh_android.utils.GlideRoundTransform {

    public GlideRoundTransform(Context context, int radius) {
        super(context, radius);
    }
}
