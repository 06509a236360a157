/*
 * Shows a listing's photos in the old_image_item layout and loads each photo's target URL into the
 * image view with Picasso. A tap on a photo passes that URL and the row position to a setOnclick
 * callback registered through setListner.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OldHousImageAdapter extends BaseRecycleViewAdapter<OldHouseBean.PhotosBean> {

    public setOnclick setOnclick;

    public void setListner(OldHousImageAdapter.setOnclick setOnclick) {
        this.setOnclick = setOnclick;
    }


    public OldHousImageAdapter(Context context, int layoutId, List<OldHouseBean.PhotosBean> mDatass) {
        super(context, R.layout.old_image_item, mDatass);
    }

    /**
     * All drawing happens in the overload that also receives the position, which the tap callback
     * needs; this overload does nothing.
     */
    @Override
    public void convert(ViewHolderHelper helper, OldHouseBean.PhotosBean photosBean) {

    }

    @Override
    public void convert(ViewHolderHelper helper, OldHouseBean.PhotosBean photosBean, int postion) {
        Picasso.with(mContext).load(photosBean.getTarget()).into((ImageView) helper.getView(R.id.image));
        helper.setOnClickListener(R.id.image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time and skipped when none is set.
                if (setOnclick != null) {
                    setOnclick.setListner(photosBean.getTarget(), postion);
                }
            }
        });
    }


    public interface setOnclick {
        void setListner(String image, int position);
    }
}
