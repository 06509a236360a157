/*
 * Renders recommended listings, each either a new development or a resale home by isXin, in one
 * shared row layout. A bind sets the common text and cover picture and wires the details area to
 * open the matching screen with the item's id. It also shows the collect icon filled or empty from
 * isCollect. It then shows only the new-home or resale block and fills the tip and rate labels
 * when the discount rate qualifies. Taps on the collect icon go to the setLishen listener with the
 * id, the icon view and the current collected flag, so the caller decides how to toggle it.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.IsLoginResultRecomment;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;

import java.math.BigDecimal;
import java.util.List;

public class IsLoginRecommentAdapter extends BaseRecycleViewAdapter<IsLoginResultRecomment.ContentBean> {

    private ItemONClickLishen lishen;

    public void setLishen(ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    public IsLoginRecommentAdapter(Context context, int layoutId, List<IsLoginResultRecomment.ContentBean> mDatas) {
        super(context, R.layout.fragment_islogin_item, mDatas);
    }

    /**
     * These fields are reassigned at the top of every convert call, so they refer only to the row
     * being bound and are read within that same call.
     */
    RelativeLayout llCompare;
    LinearLayout llNewHous;
    FrameLayout llOldHouse;
    ImageView imageView;

    @Override
    public void convert(ViewHolderHelper helper, IsLoginResultRecomment.ContentBean item) {
        imageView = helper.getView(R.id.is_collect);
         llCompare = helper.getView(R.id.ll_compare_the_difference);
         llNewHous = helper.getView(R.id.newHouse);
         llOldHouse = helper.getView(R.id.ll_oldhouse);
        helper.setText(R.id.house_type,item.getUseType());
        helper.setOnClickListener(R.id.house_dealitas, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination screen is chosen at tap time from isXin, and both screens
                // receive the item id under the key "id".
                if (item.isXin()){
                    Intent intent=new Intent(mContext,NewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",item.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else{
                    Intent intent=new Intent(mContext, OldActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",item.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
        helper.setText(R.id.tv_adress,item.getCommunity()+" · "+item.getBlockName());
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setOnClickListener(R.id.is_collect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lishen!=null){
                    // The flag passed is the one stored in the item; this adapter changes neither
                    // it nor the icon, leaving both to the listener or to a later rebind.
                    lishen.itemOnclick(item.getId(),helper.getView(R.id.is_collect),item.isCollect());
                }
            }
        });

        // Both branches set the icon because a recycled row would otherwise keep the previous
        // item's collected look.
        if (item.isCollect()){
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_s);
            imageView.setBackgroundDrawable(btnDrawable);
        }else{
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_n);
            imageView.setBackgroundDrawable(btnDrawable);
        }

        Glide.with(mContext).load(item.getPicUrl()).into((ImageView)helper.getView(R.id.title_image));

        // Each branch sets both blocks' visibility because a recycled row may last have shown the
        // other block.
        if (item.isXin()) {
            llNewHous.setVisibility(View.VISIBLE);
            llOldHouse.setVisibility(View.GONE);
            helper.setText(R.id.unit_price, item.getTotalPrice() + "万");
            // compareTo returns -1, 0 or 1, so "< 1" passes for a rate at or below 1, including
            // exactly 1; the resale branch uses "== -1", which leaves out 1.
            if (item.getDiscountRate().compareTo(new BigDecimal(1)) < 1) {
                llCompare.setVisibility(View.VISIBLE);
                if (item != null) {
                    helper.setText(R.id.tv_tip, item.getTips());
                }
            }else{
                llCompare.setVisibility(View.GONE);
            }
        } else {
            llNewHous.setVisibility(View.GONE);
            llOldHouse.setVisibility(View.VISIBLE);
            helper.setText(R.id.old_desc, item.getUnitPrice() + "元/㎡ · "+item.getHouseType()+" · "+item.getOrientation()+" · "+item.getArea()+"㎡");
            helper.setText(R.id.old_house_price, item.getTotalPrice() + "万");
            // Only a rate strictly below 1 shows the tip and rate labels; for example 0.95 shows
            // them and 1.00 hides them, and the icon_jj marker stays hidden either way in this
            // list.
            if (item.getDiscountRate().compareTo(new BigDecimal(1)) == -1) {
                helper.setVisible(R.id.icon_jj,false);
                helper.setVisible(R.id.old_tip,true);
                helper.setVisible(R.id.rate,true);
                String s = item.getTips();
                helper.setText(R.id.old_tip, s);
                if (s!=null&&!s.isEmpty()){
                    // split gives the text before the first "均价" and, at index 1, the text after
                    // it up to any second occurrence; a tip without the marker gives one element
                    // and keeps the plain text set just above.
                    String[] arr=s.split("均价");
                    // highlight the part of the tip after the keyword
                    if (arr.length > 1) {
                        String jj=arr[1];
                        TextView textView=helper.getView(R.id.old_tip);
                        textView.setText(KeyWordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.tab_color), s, jj));
                    }
                }
                // BigDecimal 10 rescaled to -1 is 1E+1, so the product has one less scale than the
                // rate: 0.95 gives 9.5 and the label reads "均价9.5折", while 0.9 gives 9.
                helper.setText(R.id.rate, "均价" +item.getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_UP))+"折");
            }else{
                helper.setVisible(R.id.old_tip,false);
                helper.setVisible(R.id.rate,false);
                helper.setVisible(R.id.icon_jj,false);
            }
        }
    }

    public interface ItemONClickLishen {
        void itemOnclick(String s, View view, boolean isCollection);
    }
}
