/*
 * Binds similar new-house listings into cards that show a picture loaded by Glide, the use type,
 * community, title, price and a collect icon. Tapping the icon reports the listing to an
 * ItemONClickLishen set through setLishen, while tapping the card starts NewActivity with the
 * listing id in its extras. The adapter never changes the collect state itself; it only draws it
 * from each bean's isCollect flag.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;

import java.util.List;

public class NewHouseAdapter extends BaseRecycleViewAdapter<NewSameHouseBean> {

    /**
     * Shared by all rows and overwritten on every bind and click, so it holds the icon of
     * whichever row was touched last rather than a fixed row.
     */
    ImageView imageView;
    private ItemONClickLishen lishen;

    public void setLishen(ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    public NewHouseAdapter(Context context, int layoutId, List<NewSameHouseBean> mDatass) {
        super(context, R.layout.new_house_samehouse, mDatass);
    }


    @Override
    public void convert(ViewHolderHelper helper, NewSameHouseBean newSameHouseBean) {
        helper.setText(R.id.tv_type, newSameHouseBean.getUseType());
        Glide.with(mContext).load(newSameHouseBean.getPicUrl()).into((ImageView) helper.getView(R.id.house_backbround));
        imageView = (ImageView) helper.getView(R.id.collection_img);
        // Both branches set the background, so a recycled row never keeps the icon of the listing
        // it showed before.
        if (newSameHouseBean.isCollect()) {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_s);
            imageView.setBackgroundDrawable(btnDrawable);
        } else {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_n);
            imageView.setBackgroundDrawable(btnDrawable);

        }
        helper.setOnClickListener(R.id.collection_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is fetched again from this row's helper because the shared field may by
                // now point at another row. lishen is called without a null check, so it must be
                // set before any icon can be tapped.
                imageView = (ImageView) helper.getView(R.id.collection_img);
                lishen.itemOnclick(newSameHouseBean.getId(), imageView, newSameHouseBean.isCollect());
            }
        });
        helper.setText(R.id.community, newSameHouseBean.getCommunity());
        helper.setText(R.id.desc, newSameHouseBean.getTitle());
        // The total price is cast to int, so 325.7 is shown as 325 followed by the unit suffix.
        helper.setText(R.id.price, (int) newSameHouseBean.getTotalPrice() + "万/套");

        helper.setOnClickListener(R.id.ll_newhouse, new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", newSameHouseBean.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }


    public interface ItemONClickLishen {

        void itemOnclick(String id, View view, boolean iscollect);
    }

}
