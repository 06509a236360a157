/*
 * Binds listing summaries, each either a new or a second-hand home, to num_house_item rows.
 * convert fills the texts and the Glide-loaded cover, shows the block that matches the isXin flag,
 * and sets the collection icon from isCollect. It also wires two clicks: the whole card opens
 * NewActivity or OldActivity with the listing id in an "id" extra. The collection icon is handed,
 * with the current flag and id, to the listener set through setListner.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.RoomBean;

import java.util.List;

public class RoomHouseAdapter extends BaseRecycleViewAdapter<RoomBean.ContentBean> {
    /**
     * Receives collection-icon clicks; while it is null, those clicks do nothing.
     */
    public ItenOnclick mItenOnclick;

    public void setListner(ItenOnclick mItenOnclick) {
        this.mItenOnclick = mItenOnclick;
    }

    /**
     * oldFram and tv_newHous are overwritten on every convert call, so between calls they point
     * only at the views of the row bound most recently; they are read only inside convert.
     */
    FrameLayout oldFram;
    TextView tv_newHous;

    public RoomHouseAdapter(Context context, int layoutId, List<RoomBean.ContentBean> mDatass) {
        super(context, R.layout.num_house_item, mDatass);

    }

    @Override
    public void convert(final ViewHolderHelper helper, final RoomBean.ContentBean bean) {
        oldFram = helper.getView(R.id.ll_oldhouse);
        tv_newHous = helper.getView(R.id.newHouse);
        // The price is truncated to whole units: 312.6 becomes "约312万/套". This text is visible
        // only for new homes, because the second-hand branch hides it.
        helper.setText(R.id.newHouse, "约" + (int) bean.getTotalPrice() + "万/套");

        // The listener gets the bean captured for this row, so it receives the id and the
        // isCollect value of this listing at tap time, plus this row's icon view.
        helper.setOnClickListener(R.id.collection_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItenOnclick != null) {
                    mItenOnclick.setOnclick(bean.isCollect(), bean.getId(), (ImageView) helper.getView(R.id.collection_img));
                }
            }
        });
//旧房
        if (bean.isXin() == false) {
            oldFram.setVisibility(View.VISIBLE);
            tv_newHous.setVisibility(View.GONE);
            helper.setOnClickListener(R.id.ll_house, new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OldActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });


        } else {
            //新房
            oldFram.setVisibility(View.GONE);
            tv_newHous.setVisibility(View.VISIBLE);

            helper.setOnClickListener(R.id.ll_house, new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }


        if (bean != null) {
            // The background reflects isCollect at bind time; nothing in this adapter changes it
            // after a click.
            if (bean.isCollect()) {
                Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_s);
                helper.getView(R.id.collection_img).setBackgroundDrawable(btnDrawable);


            } else {
                Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_n);
                helper.getView(R.id.collection_img).setBackgroundDrawable(btnDrawable);

            }
            helper.setText(R.id.tv_type, bean.getUseType());
            helper.setText(R.id.tv_adress, bean.getCommunity() + "·" + bean.getBlockName());
            helper.setText(R.id.tv_title, bean.getTitle());
            // Area, house type and orientation are separated by two spaces each.
            helper.setText(R.id.tv_message, bean.getArea() + "㎡  " + bean.getHouseType() + "  " + bean.getOrientation());
            // Both prices are truncated to whole numbers: a unit price of 42315.8 shows as
            // "42315元/㎡".
            helper.setText(R.id.tv_totalprice, (int) bean.getTotalPrice() + "万");
            helper.setText(R.id.tv_untprice, (int) bean.getUnitPrice() + "元/㎡");
            Glide.with(mContext).load(bean.getPicUrl()).into((ImageView) helper.getView(R.id.house_backbround));


        }


    }

    /**
     * Callback for collection-icon taps; it receives the listing's current collected flag, its id
     * and the icon's ImageView.
     */
    public interface ItenOnclick {
        void setOnclick(boolean isCollcet, String id, ImageView imageView);
    }


}
