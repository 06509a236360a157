/*
 * Binds recommended houses into house_item rows. isXin decides whether the old-house price frame
 * or the new-house price label is shown, and which detail activity a tap opens, with the id passed
 * under "id". The row also shows a collection icon state, text details and a Glide-loaded picture.
 * Taps on the icon are passed, along with whether the house is new, to an ItemONClickLishen.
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
import com.example.housinginformation.zfh_android.bean.LoginRecommentBean;

import java.util.List;

public class HouseAdapter extends BaseRecycleViewAdapter<LoginRecommentBean.HouseListBean> {

    private ItemONClickLishen lishen;

    public void setLishen(ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    /**
     * These view fields are reassigned on every bind. They only hold the views of the row bound
     * most recently.
     */
    TextView tv_newHous;
    private ImageView imageView;
    FrameLayout oldFram;

    public HouseAdapter(Context context, int layoutId, List<LoginRecommentBean.HouseListBean> mDatass) {
        super(context, R.layout.house_item, mDatass);
    }

    /**
     * Left empty. All binding happens in the overload that receives the position.
     */
    @Override
    public void convert(ViewHolderHelper helper, LoginRecommentBean.HouseListBean houseListBean) {

    }

    @Override
    public void convert(final ViewHolderHelper helper, final LoginRecommentBean.HouseListBean bean, int postion) {
        oldFram = helper.getView(R.id.ll_oldhouse);
        tv_newHous = helper.getView(R.id.newHouse);
        // The new-house label is filled for every row but only shown for new houses. The int cast
        // drops any fraction, so a total of 123.9 shows as "约123万/套".
        helper.setText(R.id.newHouse, "约" + (int) bean.getTotalPrice() + "万/套");

        // Both branches set both views' visibility and replace the row's click handler. A recycled
        // row therefore neither keeps the other kind's layout nor opens the wrong activity.
        if (!bean.isXin()) {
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

        imageView = helper.getView(R.id.collection_img);
        if (bean != null) {

            // Both states set a drawable so a recycled icon does not show the previous house's
            // collect state.
            if (bean.isCollect()) {
                Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_s);
                imageView.setBackgroundDrawable(btnDrawable);
            } else {
                Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_n);
                imageView.setBackgroundDrawable(btnDrawable);
            }
            helper.setText(R.id.tv_type, bean.getUseType());
            // The address is built from the community and block name, for example "C.B". The
            // history cells use the district instead.
            helper.setText(R.id.tv_adress, bean.getCommunity() + "." + bean.getBlockName());
            helper.setText(R.id.tv_title, bean.getTitle());
            helper.setText(R.id.tv_message, bean.getArea() + "㎡  " + bean.getHouseType() + "  " + bean.getOrientation());
            // Prices are truncated to whole numbers. A unit price of 25600.7 shows as "25600元/㎡".
            helper.setText(R.id.tv_totalprice, (int) bean.getTotalPrice() + "万");
            helper.setText(R.id.tv_untprice, (int) bean.getUnitPrice() + "元/㎡");
            Glide.with(mContext)
                    .load(bean.getPicUrl())
                    .into((ImageView) helper.getView(R.id.house_backbround));
        }

        // The collect flag and isXin come from the bean captured at bind time. The icon view is
        // fetched again through this row's helper rather than from the shared field.
        helper.setOnClickListener(R.id.collection_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lishen != null) {
                    lishen.itemOnclick(bean.getId(), helper.getView(R.id.collection_img), bean.isCollect(), bean.isXin());
                }
            }
        });

    }

    /**
     * Receives the house id, its collection icon, the collect flag from bind time, and whether it
     * is a new house.
     */
    public interface ItemONClickLishen {
        public void itemOnclick(String id, View collectioIMG, boolean iscllect, boolean isnew);
    }
}
