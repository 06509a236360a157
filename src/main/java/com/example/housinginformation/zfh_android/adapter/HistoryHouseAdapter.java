/*
 * Binds one house from a history group into a grid cell. The cell shows its Picasso-loaded photo,
 * use type, "district.block" address and title. Price fields are chosen by isXin: a new house
 * shows only an approximate total, and an old house shows area, layout, orientation, total and
 * unit price. Tapping the collection icon reports the house to an ItemOnclick listener, which
 * HistoryAdapter installs. Tapping the card opens NewActivity or OldActivity with the house id
 * stored under "id".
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
import com.example.housinginformation.zfh_android.bean.HistoryBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HistoryHouseAdapter extends BaseRecycleViewAdapter<HistoryBean.DataListBean> {

    /**
     * This field is shared by all bound cells and is overwritten on each bind. It only refers to
     * the icon of the last cell bound.
     */
    ImageView imageView;
    public ItemOnclick itemOnclick;

    public void setlistner(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public HistoryHouseAdapter(Context context, int layoutId, List<HistoryBean.DataListBean> mDatass) {
        super(context, R.layout.history_house_item, mDatass);
    }

    /**
     * Left empty. Binding needs the position, so it is done in the overload below.
     */
    @Override
    public void convert(ViewHolderHelper helper, HistoryBean.DataListBean dataListBean) {

    }

    @Override
    public void convert(final ViewHolderHelper helper, final HistoryBean.DataListBean dataListBean, final int postion) {
        Picasso.with(mContext).
                load(dataListBean.getPicUrl()).
                into((ImageView) helper.getView(R.id.house_backbround));
        helper.setText(R.id.tv_type, dataListBean.getUseType());
        // For example, district "A" and block "B" show as "A.B".
        helper.setText(R.id.tv_adress, dataListBean.getDistrict() + "." + dataListBean.getBlockName());
        helper.setText(R.id.tv_title, dataListBean.getTitle());
        imageView = helper.getView(R.id.collection_img);
        // Each branch sets both blocks visible or hidden, so a recycled cell cannot show both the
        // new-house and old-house price layouts.
        if (dataListBean.isXin()) {
            helper.setVisible(R.id.ll_oldhouse, false);
            helper.setVisible(R.id.newHouse, true);
            helper.setText(R.id.newHouse, "约" + dataListBean.getTotalPrice() + "万");
        } else {
            helper.setVisible(R.id.ll_oldhouse, true);
            helper.setVisible(R.id.newHouse, false);
            helper.setText(R.id.tv_message, dataListBean.getArea() + "㎡  " + dataListBean.getHouseType() + "  " + dataListBean.getOrientation());
            helper.setText(R.id.tv_totalprice, dataListBean.getTotalPrice() + "万");
            helper.setText(R.id.tv_untprice, dataListBean.getUnitPrice() + "元/㎡");
        }
        // The filled icon (collection_s) marks a collected house and the outline icon
        // (collection_n) marks one that is not. Both cases set the drawable so recycled cells do
        // not keep a stale state.
        if (dataListBean.isCollect()) {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_s);
            imageView.setBackgroundDrawable(btnDrawable);
        } else {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_n);
            imageView.setBackgroundDrawable(btnDrawable);
        }
        helper.setOnClickListener(R.id.collection_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclick != null) {
                    // The icon is looked up again through this cell's own helper. The shared field
                    // may point at a different cell that was bound later.
                    imageView =helper.getView(R.id.collection_img);
                    // The collect flag sent here is the value from bind time, not the icon's
                    // current appearance.
                    itemOnclick.ItemonClick(dataListBean.getId(), imageView, dataListBean.isCollect(), postion);
                }
            }
        });

        // The id is the only extra passed. Which detail screen opens depends only on isXin.
        helper.setOnClickListener(R.id.ll_house, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataListBean.isXin()) {
                    Intent intent = new Intent(mContext, NewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataListBean.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OldActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataListBean.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });

    }

    /**
     * Receives the house id, its collection icon view, the collect flag from bind time and the
     * cell position.
     */
    public interface ItemOnclick {
        void ItemonClick(String id, ImageView imageView, boolean iscollect, int postion);
    }
}
