/*
 * Binds similar new-home listings to new_house_item rows: text fields, a Glide-loaded cover, and a
 * collection icon whose background follows isCollect. Tapping the card opens NewActivity with the
 * listing id under "id". Tapping the icon forwards the id, the icon view and the collected flag to
 * the listener set by setLishen.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.SameHouseBean;

import java.util.List;

public class SameHouseAdapter extends BaseRecycleViewAdapter<SameHouseBean.ContentBean> {
   /**
    * Must be set before any collection icon is tapped, because the click handler calls it without
    * checking for null.
    */
   private ItemONClickLishen lishen;

    public void setLishen(ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    public SameHouseAdapter(Context context, int layoutId, List<SameHouseBean.ContentBean> mDatass) {
        super(context, R.layout.new_house_item, mDatass);

    }
/**
 * Shared across rows and overwritten on each convert, so after binding it holds the icon of the
 * row bound last, not necessarily the icon of the row being clicked.
 */
ImageView imageView;
    @Override
    public void convert(final ViewHolderHelper helper, final SameHouseBean.ContentBean newSameHouseBean) {
        String s = newSameHouseBean.getUseType();
        // Logs the use type under the tag "s"; String.valueOf prints a null value as "null".
        Log.i("s",String.valueOf(s));
        helper.setText(R.id.tv_type,newSameHouseBean.getUseType());
        Glide.with(mContext).load(newSameHouseBean.getPicUrl()).into((ImageView) helper.getView(R.id.house_backbround));
        imageView= helper.getView(R.id.collection_img);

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
                // Reads this row's icon again at click time, because by then the shared field may
                // point at another row's view.
                imageView= helper.getView(R.id.collection_img);
                // isCollect is read from the bean when the tap happens, not when the row was
                // bound.
                lishen.itemOnclick(newSameHouseBean.getId(),imageView,newSameHouseBean.isCollect());
            }
        });

        helper.setText(R.id.community, newSameHouseBean.getCommunity());
        helper.setText(R.id.desc, newSameHouseBean.getTitle());
        // The cast truncates: a total of 150.9 reads "150万/套".
        helper.setText(R.id.price,(int) newSameHouseBean.getTotalPrice() + "万/套");
        helper.setOnClickListener(R.id.ll_newhouse, new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", newSameHouseBean.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
public interface ItemONClickLishen{
        void itemOnclick(String id,View view,boolean isCollect);
}
}
