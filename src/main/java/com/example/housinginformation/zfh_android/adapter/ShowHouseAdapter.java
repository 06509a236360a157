/*
 * Binds house listings for the home screen, switching each row between a new-house and a
 * second-hand layout by isXin. Tapping the row opens NewActivity or OldActivity with the house id.
 * Tapping the collect icon hands the id, the icon view and the current collect state to
 * ItemONClickLishen. Each bind sets the icon, layout visibility and texts again, because rows are
 * recycled and would otherwise keep another house's values.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.SerchActivityCommitytBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 显示主页的新房或者卖房的收藏和对比
 */

public class ShowHouseAdapter extends BaseRecycleViewAdapter<SerchActivityCommitytBean.HouseListBean> {
    private ItemONClickLishen lishen;
    /**
     * These hold views of whichever row was bound last; they are reassigned at the start of each
     * convert and read only within that same call.
     */
    ImageView imageView;
    RelativeLayout llCompare;
    LinearLayout llNewHous;
    FrameLayout llOldHouse;

    public void setLishen(ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    public ShowHouseAdapter(Context context, int layoutId, List<SerchActivityCommitytBean.HouseListBean> mDatass) {
        super(context, R.layout.fragment_islogin_item, mDatass);
    }

    @Override
    public void convert(final ViewHolderHelper helper, final SerchActivityCommitytBean.HouseListBean
            isLoginResultRecomment) {
        imageView = helper.getView(R.id.is_collect);
        llCompare = helper.getView(R.id.ll_compare_the_difference);
        llNewHous = helper.getView(R.id.newHouse);
        llOldHouse = helper.getView(R.id.ll_oldhouse);
        helper.setOnClickListener(R.id.house_dealitas, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches put the id under the key "id"; only the target activity differs.
                if (isLoginResultRecomment.isXin()) {
                    Intent intent = new Intent(mContext, NewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", isLoginResultRecomment.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OldActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", isLoginResultRecomment.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            }
        });
        helper.setText(R.id.tv_adress, isLoginResultRecomment.getBlockName() + "." + isLoginResultRecomment.getCommunity());
        helper.setText(R.id.tv_title, isLoginResultRecomment.getTitle());
        helper.setOnClickListener(R.id.is_collect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lishen != null) {
                    // The icon is fetched from the helper at tap time, not from the imageView
                    // field, which by then may belong to another row.
                    lishen.itemOnclick(isLoginResultRecomment.getId(), helper.getView(R.id.is_collect), isLoginResultRecomment.isCollect());
                }
            }
        });

        // Filled-state icon for a collected house, other icon otherwise; this code does not change
        // the icon after a tap, only on the next bind.
        if (isLoginResultRecomment.isCollect()) {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_s);
            imageView.setBackgroundDrawable(btnDrawable);
        } else {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_n);
            imageView.setBackgroundDrawable(btnDrawable);
        }
        // Picasso loads the picture into the row's title image without blocking the bind.
        Picasso.with(mContext).load(isLoginResultRecomment.getPicUrl()).into((ImageView) helper.getView(R.id.title_image));
        if (isLoginResultRecomment.isXin()) {
            llNewHous.setVisibility(View.VISIBLE);
            llOldHouse.setVisibility(View.GONE);
            helper.setText(R.id.unit_price, isLoginResultRecomment.getTotalPrice() + "万元");
            // A rate below 1 marks a discount and shows the comparison bar with its tip; otherwise
            // the bar is hidden and its old tip text stays but is not visible.
            if (isLoginResultRecomment.getDiscountRate() < 1) {
                llCompare.setVisibility(View.VISIBLE);
                if (isLoginResultRecomment != null) {
                    helper.setText(R.id.tv_tip, isLoginResultRecomment.getTips());
                }
            } else {
                llCompare.setVisibility(View.GONE);
            }

        } else {
            llNewHous.setVisibility(View.GONE);
            llOldHouse.setVisibility(View.VISIBLE);
            // Builds one line of price per square meter, layout, orientation and area, separated
            // by dots.
            helper.setText(R.id.old_desc, isLoginResultRecomment.getUnitPrice() + "元/㎡." + isLoginResultRecomment.getHouseType() + "." + isLoginResultRecomment.getOrientation() + "." + isLoginResultRecomment.getArea() + "㎡");
            helper.setText(R.id.old_house_price, isLoginResultRecomment.getTotalPrice() + "万元");
            if (isLoginResultRecomment.getDiscountRate() < 1) {
                helper.setText(R.id.old_tip, isLoginResultRecomment.getTips());
                // The 折 label shows 1 minus the rate, printed as the raw number.
                helper.setText(R.id.rate, "均价" + (1 - isLoginResultRecomment.getDiscountRate()) + "折");
            } else {
                // Clearing both texts keeps a recycled row from showing a previous house's
                // discount.
                helper.setText(R.id.old_tip, "");
                helper.setText(R.id.rate, "");
            }
        }

    }

    /**
     * iscollect is the state before the tap, as read from the item.
     */
    public interface ItemONClickLishen {
        void itemOnclick(String id, View view, boolean iscollect);
    }
}
