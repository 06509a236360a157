/*
 * A Glide transformation that scales and crops to the requested size and then rounds the corners.
 * The radius is turned from dp into pixels once, in the constructor. After that one value decides
 * the result, equality, the hash and the disk cache key, so instances built with the same pixel
 * radius share cached results.
 */
package com.example.housinginformation.zfh_android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops the image and rounds its corners by radius dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.example.housinginformation.zfh_android.utils.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int radius) {
        // The cast truncates the pixel radius. At density 3, radius 5 gives 15 px; at density 1.5
        // it gives 7 px rather than 7.5.
        this.radius = (int) (context.getResources().getDisplayMetrics().density * radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first, so the rounded corners fall on the corners of the final outWidth ×
        // outHeight bitmap.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Because the test is instanceof, a weidth.GlideRoundTransform with the same pixel radius
        // compares equal to this class.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Changing ID or this encoding changes every disk cache key, so results already cached
        // under the old keys are no longer found.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
