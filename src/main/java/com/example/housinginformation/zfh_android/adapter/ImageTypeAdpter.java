/*
 * Binds each photo group of a new-development listing to a row with its type label and a nested
 * two-column grid of that group's pictures. Each bind builds a fresh ImageAdapter for the group.
 * Clicks from that adapter are relayed to the listener set through setLishen, with this row's
 * position in place of the inner parent index, so the receiver learns both the group and the
 * picture that was tapped.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;

import java.util.List;

public class ImageTypeAdpter extends BaseRecycleViewAdapter<NewHouseBean.LoupanBean.PhotosBean> {

    /**
     * Replaced on every bind, so it only ever holds the adapter of the row bound most recently.
     */
    ImageAdapter imageAdapter;

    RecyclerView imageRecycle;

    private ImageAdapter.ItemONClickLishen lishen;

    public void setLishen(ImageAdapter.ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    public ImageTypeAdpter(Context context, int layoutId, List<NewHouseBean.LoupanBean.PhotosBean> mDatas) {
        super(context, R.layout.image_type, mDatas);
    }


    @Override
    public void convert(ViewHolderHelper helper, NewHouseBean.LoupanBean.PhotosBean item, int partneP) {

        helper.setText(R.id.name,item.getType());

        imageRecycle = helper.getView(R.id.image_item);

        imageAdapter = new ImageAdapter(mContext, R.layout.image_item, item.getPics());
        imageRecycle.setLayoutManager(new GridLayoutManager(mContext,2));
        imageRecycle.setAdapter(imageAdapter);
        imageAdapter.setLishen(new ImageAdapter.ItemONClickLishen() {
            @Override
            public void itemOnclick(String s, String type, int postion, int parP) {
                // The check runs at tap time rather than at bind time, so a listener set after
                // rows are drawn still receives clicks.
                if (lishen!=null){
                    // partneP from this row's bind replaces the parP reported by the inner
                    // adapter.
                    lishen.itemOnclick(s,type,postion,partneP);
                }
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, NewHouseBean.LoupanBean.PhotosBean item) {

    }

    public interface ItemONClickLishen {
        void itemOnclick(String s, String q, int OldOrNew, int parP);
    }
}
