/*
 * Shows a community's photos as rows whose image Picasso loads from each PhotosBean target. A tap
 * on an image reports its target and row position to the setOnclick callback registered through
 * setListner.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.CommityBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommityImageAdapter extends BaseRecycleViewAdapter<CommityBean.PhotosBean> {

    /**
     * Null until setListner is called; image taps are ignored while it is null.
     */
    public setOnclick setOnclick;

    public interface setOnclick{
        void setListner(String target, int position);
    }

    public void setListner(setOnclick setOnclick){
        this.setOnclick = setOnclick;
    }
    public CommityImageAdapter(Context context, int layoutId, List<CommityBean.PhotosBean> mDatass) {
        super(context, R.layout.old_image_item, mDatass);
    }




    @Override
    public void convert(ViewHolderHelper helper, final CommityBean.PhotosBean photosBean,int postion) {
        Picasso.with(mContext).load(photosBean.getTarget()).into((ImageView) helper.getView(R.id.image));

        helper.setOnClickListener(R.id.image, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setOnclick != null){
                    setOnclick.setListner(photosBean.getTarget(),postion);
                }
            }
        });

    }

    @Override
    public void convert(ViewHolderHelper helper, CommityBean.PhotosBean photosBean) {
    }
}
