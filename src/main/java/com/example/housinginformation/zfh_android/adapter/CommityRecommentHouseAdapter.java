/*
 * Shows houses recommended for a community, where each row holds a new-house price view and a
 * second-hand block, and isXin picks which one is visible. Tapping the row starts NewActivity or
 * OldActivity directly, with the house id in the "id" extra. Tapping the favourite icon is handed
 * to the OnitemOclicker callback if one is set. The favourite icon's drawable follows isCollect on
 * every bind.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.CommityRecommentBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommityRecommentHouseAdapter extends BaseRecycleViewAdapter<CommityRecommentBean.ContentBean> {

    public interface OnitemOclicker {
        /**
         * Receives the house id, the favourite state read from the bean at click time, and the
         * icon view, so the host can send the request and swap the icon.
         */
        void itemClick(final String id, boolean iscollection, ImageView imageView);

    }

    public OnitemOclicker itemOnclick;

    public void setItemOnclick(OnitemOclicker itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public CommityRecommentHouseAdapter(Context context, int layoutId, List<CommityRecommentBean.ContentBean> mDatass) {
        super(context, R.layout.house_items2, mDatass);


    }

    @Override
    public void convert(final ViewHolderHelper helper, final CommityRecommentBean.ContentBean commityRecommentBean) {

        Picasso.with(mContext).load(commityRecommentBean.getPicUrl()).into((ImageView) helper.getView(R.id.house_backbround));
        helper.setText(R.id.tv_type, commityRecommentBean.getUseType());
        ImageView imageView = helper.getView(R.id.collection_img);
        // The drawable is set in both cases so a recycled row does not keep the previous row's
        // icon.
        if (commityRecommentBean.isCollect()) {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_s);
            imageView.setBackgroundDrawable(btnDrawable);//设置控件的背景
        } else {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_n);
            imageView.setBackgroundDrawable(btnDrawable);//设置控件的背景
        }
        helper.setText(R.id.tv_adress, commityRecommentBean.getDistrict() + "." + commityRecommentBean.getBlockName());
        helper.setText(R.id.tv_title, commityRecommentBean.getTitle());


        // New houses show only an approximate total such as "约300万"; second-hand houses show area,
        // layout and orientation, plus total and unit price.
        if (commityRecommentBean.isXin()) {

            helper.setVisible(R.id.ll_oldhouse, false);
            helper.setText(R.id.newHouse, "约" + commityRecommentBean.getTotalPrice() + "万");
            helper.setVisible(R.id.newHouse, true);

        } else {

            helper.setVisible(R.id.ll_oldhouse, true);
            helper.setVisible(R.id.newHouse, false);

            // For example, area 89, type "3室2厅" and orientation "南" give "89/㎡  3室2厅  南", with two
            // spaces between the parts.
            helper.setText(R.id.tv_message, commityRecommentBean.getArea() + "/㎡  " + commityRecommentBean.getHouseType() + "  " + commityRecommentBean.getOrientation());
            helper.setText(R.id.tv_totalprice, commityRecommentBean.getTotalPrice() + "万");
            helper.setText(R.id.tv_untprice, commityRecommentBean.getUnitPrice() + "元/㎡");

        }

        helper.setOnClickListener(R.id.ll_house, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads isXin again at click time to pick the detail screen; both branches start
                // the activity from mContext with a Bundle that holds only the id.
                if (commityRecommentBean.isXin()) {


                    Intent intent = new Intent(mContext, NewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", commityRecommentBean.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);


                } else {

                    Intent intent = new Intent(mContext, OldActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", commityRecommentBean.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);


                }
            }
        });

        helper.setOnClickListener(R.id.collection_img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnclick != null) {
                    // Re-fetches the icon from this row's helper so the callback gets the view of
                    // the row that was actually tapped.
                    ImageView imageView = helper.getView(R.id.collection_img);
                    itemOnclick.itemClick(commityRecommentBean.getId(), commityRecommentBean.isCollect(), imageView);

                }
            }
        });


    }


}
