/*
 * Shows a list of image address strings, one row each, and hands each string with the row's image
 * view to GlideUtil to load.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.utils.GlideUtil;

import java.util.List;

public class ImagesAdapter extends BaseRecycleViewAdapter<String> {
    public ImagesAdapter(Context context, int layoutId, List<String> mDatas) {
        super(context, R.layout.image, mDatas);
    }

    @Override
    public void convert(ViewHolderHelper helper, String item) {
        // This runs on every bind, so a recycled row's view is given the new item's image each
        // time it is reused.
        GlideUtil.load(mContext,item,(ImageView) helper.getView(R.id.images));
    }
}
