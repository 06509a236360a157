/*
 * A one-call wrapper that loads url into imageView through Glide's default request, tied to
 * context.
 */
package com.example.housinginformation.zfh_android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
