/*
 * Loads each picture of a photo category into image_item with Glide, showing common_bg_load while
 * loading and if loading fails. Tapping a picture passes its target, description, position and a
 * fixed type of 1 to an optional ItemONClickLishen.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;

import java.util.List;

public class ImageAdapter extends BaseRecycleViewAdapter<NewHouseBean.LoupanBean.PhotosBean.PicsBean> {
    private ItemONClickLishen lishen;

    public void setLishen(ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    public ImageAdapter(Context context, int layoutId, List<NewHouseBean.LoupanBean.PhotosBean.PicsBean> mDatass) {
        super(context, R.layout.image_item, mDatass);
    }

    /**
     * Left empty. The position overload below does the binding.
     */
    @Override
    public void convert(ViewHolderHelper helper, final NewHouseBean.LoupanBean.PhotosBean.PicsBean picsBean) {

    }

    @Override
    public void convert(ViewHolderHelper helper, final NewHouseBean.LoupanBean.PhotosBean.PicsBean picsBean, final int postion) {
        // placeholder is shown until the load completes, and error replaces it if the load fails.
        // Both use the same drawable.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.common_bg_load)
                .error(R.drawable.common_bg_load);
        Glide.with(mContext)
                .load(picsBean.getTarget())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.house_image));
        helper.setOnClickListener(R.id.house_image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lishen != null) {
                    // The type argument is always 1 from this adapter. The target string is passed
                    // both as the image source and as the first callback argument.
                    lishen.itemOnclick(picsBean.getTarget(), picsBean.getDescription(), postion, 1);
                }
            }
        });
    }

    /**
     * Receives the tapped picture's target, its description, its position and a type code.
     */
    public interface ItemONClickLishen {
        public void itemOnclick(String videosBean, String descript, int postion, int type);
    }
}
