/*
 * Renders the user's collected listings, each a new development or a resale home by isXin, in the
 * same row layout the recommendation list uses, keyed by houseId. A bind sets the common text and
 * cover picture and makes the details area open the matching screen with the house id. It shows
 * the collect icon from isCollect and then only one of the new-home or resale blocks. Tip and rate
 * labels appear when the discount rate qualifies. Collect-icon taps go to the setLishen listener
 * with the house id, the icon view and the current flag, and the listener handles any change.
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
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;

import java.math.BigDecimal;
import java.util.List;

public class MIssCollectAdapter extends BaseRecycleViewAdapter<CollectionHouseBean> {

    private ItemONClickLishen lishen;

    public void setLishen(ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    public MIssCollectAdapter(Context context, int layoutId, List<CollectionHouseBean> mDatas) {
        super(context, R.layout.fragment_islogin_item, mDatas);
    }

    /**
     * These fields are set again at the start of each convert call and used only within it, so
     * they always belong to the row currently being bound.
     */
    RelativeLayout llCompare;
    LinearLayout llNewHous;
    FrameLayout llOldHouse;
    ImageView imageView;

    @Override
    public void convert(ViewHolderHelper helper, CollectionHouseBean item) {
        imageView = helper.getView(R.id.is_collect);
        llCompare = helper.getView(R.id.ll_compare_the_difference);
        llNewHous = helper.getView(R.id.newHouse);
        llOldHouse = helper.getView(R.id.ll_oldhouse);
        helper.setText(R.id.house_type,item.getUseType());
        helper.setOnClickListener(R.id.house_dealitas, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isXin is read when the tap happens; both screens get getHouseId under the "id"
                // key, not a separate collection-record id.
                if (item.isXin()){
                    Intent intent=new Intent(mContext, NewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",item.getHouseId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else{
                    Intent intent=new Intent(mContext, OldActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",item.getHouseId());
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
                    // This adapter leaves the item's flag and the icon untouched, so the icon
                    // reflects a change only if the listener edits the view or the data is
                    // rebound.
                    lishen.itemOnclick(item.getHouseId(),helper.getView(R.id.is_collect),item.isCollect());
                }
            }
        });

        // Setting the icon in both branches matters for recycled rows, which otherwise show the
        // last item's state.
        if (item.isCollect()){
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_s);
            imageView.setBackgroundDrawable(btnDrawable);
        }else{
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_n);
            imageView.setBackgroundDrawable(btnDrawable);
        }

        Glide.with(mContext).load(item.getPicUrl()).into((ImageView)helper.getView(R.id.title_image));

        // Both blocks' visibility is set in each branch so a reused row never shows new-home and
        // resale content together.
        if (item.isXin()) {
            llNewHous.setVisibility(View.VISIBLE);
            llOldHouse.setVisibility(View.GONE);
            helper.setText(R.id.unit_price, item.getTotalPrice() + "万");
            // With compareTo giving -1, 0 or 1, this test accepts any rate up to and including 1,
            // while the resale test below accepts only rates under 1.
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
            // Here a rate under 1 shows the tip, the rate label and the icon_jj marker together; a
            // rate of 1 or more hides all three.
            if (item.getDiscountRate().compareTo(new BigDecimal(1)) == -1) {
                String s = item.getTips();
                helper.setVisible(R.id.old_tip,true);
                helper.setVisible(R.id.rate,true);
                helper.setVisible(R.id.icon_jj,true);
                helper.setText(R.id.old_tip, s);
                if (s!=null&&!s.isEmpty()){
                    // Index 1 holds the text after the first "均价" up to any next occurrence;
                    // without the marker the array has one element and the plain tip stays.
                    String[] arr=s.split("均价");
                    // highlight the part of the tip after the keyword
                    if (arr.length > 1) {
                        String jj=arr[1];
                        TextView textView=helper.getView(R.id.old_tip);
                        textView.setText(KeyWordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.tab_color), s, jj));
                    }
                }
                // Multiplying by 10 rescaled to -1 turns 0.85 into 8.5, so the label reads "8.5折";
                // unlike the recommendation list, no "均价" prefix is added.
                helper.setText(R.id.rate, item.getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_UP))+"折");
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
